package scaling;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * Glide's FitCenter transformation under the code's name.
 */
public class FitTransformation extends FitCenter {
}
