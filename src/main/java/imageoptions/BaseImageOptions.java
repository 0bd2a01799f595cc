package imageoptions;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import scaling.ScaleStrategy;

/**
 * Glide RequestOptions in the builder form the code calls; each step hands on to Glide:
 * scaleOnlyTransform(FIT/INSIDE, ...) is fitCenter()/centerInside(), transform(OUTSIDE, ...) is
 * centerCrop().
 */
public class BaseImageOptions extends RequestOptions {
    public BaseImageOptions applyDefaults() {
        return this;
    }

    public BaseImageOptions scaleOnlyTransform(ScaleStrategy strategy, Transformation transformation, boolean required) {
        return (BaseImageOptions) (strategy == ScaleStrategy.FIT ? fitCenter() : centerInside());
    }

    public BaseImageOptions transform(ScaleStrategy strategy, Transformation transformation) {
        return (BaseImageOptions) centerCrop();
    }

    @Override
    public BaseImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (BaseImageOptions) super.diskCacheStrategy(strategy);
    }
}
