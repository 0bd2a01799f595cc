package scaling;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide's CenterCrop transformation under the code's name.
 */
public class CropTransformation extends CenterCrop {
}
