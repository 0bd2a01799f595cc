package scaling;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

/**
 * Glide's CenterInside transformation under the code's name.
 */
public class InsideTransformation extends CenterInside {
}
