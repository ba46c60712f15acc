package com.pelnofen.topidol.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

//这个注解是必须要加的
@GlideModule
public class MAppGlideModule extends AppGlideModule {
}
