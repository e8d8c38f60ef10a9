package com.sollelor.eater.component.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of this app's generated Glide API; GlideRequests stores its defaults as these.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
