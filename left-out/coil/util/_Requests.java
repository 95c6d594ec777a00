/*
 * Decides whether an image request may accept an inexact size from the ordinal of its precision: 0
 * gives false, 1 gives true, and 2 gives true only when no size resolver was set explicitly and
 * the resolver in use is a DisplaySizeResolver.
 */
package coil.util;

import coil.network.HttpException;
import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;

public abstract class _Requests {
    public static final DefaultRequestOptions DEFAULT_REQUEST_OPTIONS = new DefaultRequestOptions();

    public static final boolean getAllowInexactSize(ImageRequest imageRequest) {
        int i = imageRequest.precision.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return imageRequest.defined.sizeResolver == null && (imageRequest.sizeResolver instanceof DisplaySizeResolver);
                } else {
                    throw new HttpException(0);
                }
            }
            return true;
        }
        return false;
    }
}
