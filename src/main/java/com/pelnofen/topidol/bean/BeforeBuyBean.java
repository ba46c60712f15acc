package com.pelnofen.topidol.bean;

/**
 * Response of the pre-purchase check. It carries no data; callers read the code and message.
 */
public class BeforeBuyBean extends BaseBean {
}
