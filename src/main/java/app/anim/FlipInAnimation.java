/*
 * Tilts a view about its vertical centre line from 5 degrees back to 0 over two seconds and keeps
 * the last frame. initialize takes the pivot from the view's size and sets a fixed duration,
 * fill-after and a linear interpolator. applyTransformation then builds each frame's matrix from
 * one Camera, rotated by an angle that follows progress.
 */
package app.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * 向内翻转动画
 */
public class FlipInAnimation extends Animation {
    /**
     * 3D相机对象，用于执行3D变换
     */
    public Camera camera;
    
    /**
     * 旋转中心点X坐标
     */
    public int pivotX;
    
    /**
     * 旋转中心点Y坐标
     */
    public int pivotY;
    
    /**
     * 构造方法
     * 初始化相机对象
     */
    public FlipInAnimation() {
        // One Camera serves every frame. The save and restore calls around each frame's rotation
        // stop angles from adding up from frame to frame.
        camera = new Camera();
    }
    
    /**
     * With the linear interpolator the angle is 5 - 5t, so progress 0.5 gives 2.5 degrees and
     * progress 1 gives 0.
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // 调用父类方法
        super.applyTransformation(interpolatedTime, transformation);
        
        // 使用Y轴进行3D翻转
        FlipTransformation(interpolatedTime, transformation);
    }

    /**
     * 执行翻转变换
     * @param interpolatedTime 动画进度
     * @param transformation 变换对象
     */
    private void FlipTransformation(float interpolatedTime, Transformation transformation) {
        // 再次调用父类方法
        super.applyTransformation(interpolatedTime, transformation);
        
        // 获取变换矩阵
        final Matrix matrix = transformation.getMatrix();
        // 保存相机状态
        camera.save();
        // 执行Y轴翻转，角度从5度到0度
        camera.rotateY(5 - (5 * interpolatedTime));
        
        // 将相机变换应用到矩阵
        camera.getMatrix(matrix);
        // 恢复相机状态
        camera.restore();

        // 以旋转中心为基点进行变换
        matrix.preTranslate(-pivotX, -pivotY);
        // The view is shifted so the pivot sits at the origin before the rotation and shifted back
        // after it, so it turns about its centre. A 200x100 view turns about (100, 50).
        matrix.postTranslate(pivotX, pivotY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        // 调用父类初始化方法
        super.initialize(width, height, parentWidth, parentHeight);
        // 设置旋转中心为视图中心
        this.pivotX = width / 2;
        // These are integer halves, so an odd width such as 201 puts the pivot at 100.
        this.pivotY = height / 2;
        // 设置动画持续时间为2秒
        this.setDuration(2000);
        // 保持动画结束后的状态
        this.setFillAfter(true);
        // 设置线性插值器
        this.setInterpolator(new LinearInterpolator());
    }
}
