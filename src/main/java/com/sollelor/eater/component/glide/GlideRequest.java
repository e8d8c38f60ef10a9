/*
 * Glide request builder whose fluent option, transform, listener, thumbnail and load methods are
 * all redeclared to return GlideRequest instead of the base RequestBuilder type. Each override
 * calls the superclass method and casts the result, so a chain such as
 * load(...).centerCrop().placeholder(...) keeps the subclass type from start to finish. The casts
 * hold because instances are only built as GlideRequest, by GlideRequests.as or by the copy
 * constructor, and because clone() is overridden so that copies keep this runtime class.
 * TranscodeType is the result type the request delivers, such as Drawable, Bitmap or File.
 */
package com.sollelor.eater.component.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Cloneable is declared so that clone() below can copy a builder while keeping its GlideRequest
 * type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Builds a new request from an existing builder but with a different result class;
     * getDownloadOnlyRequest uses it to turn any request into a File request.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }


    /**
     * Builds a fresh request bound to a RequestManager and context; GlideRequests.as calls it for
     * every typed request.
     */
    GlideRequest(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * Builds a File-typed copy of this request and applies the base class's DOWNLOAD_ONLY_OPTIONS
     * to it, so download-only loads also come back as GlideRequest.
     */
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }


    /**
     * This override is the pattern every method below follows: delegate to the superclass, then
     * cast to GlideRequest so the caller keeps the subclass type. The multiplier scales the target
     * size, so 0.5 applied to a 200x100 target asks for 100x50.
     */
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }


    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }


    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }


    /**
     * With true, the load is served only from cache; a cache miss fails instead of fetching from
     * the source.
     */
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }


    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }


    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }


    /**
     * The drawable and resource-id overloads of placeholder, fallback and error each set one of
     * the images shown while loading, for a null model, or on failure.
     */
    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }


    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }


    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }


    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }


    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }


    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }


    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }


    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }


    /**
     * Fixes the decoded size at width x height in pixels instead of taking it from the target
     * view.
     */
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }


    /**
     * A single size sets both dimensions, so override(64) is the same as override(64, 64).
     */
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }


    /**
     * The key becomes part of the cache key, so changing it makes cached results for the same
     * model miss.
     */
    @Override
    public GlideRequest<TranscodeType> signature(Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }


    /**
     * Stores a typed option value; the generic Y makes the compiler check that y matches the
     * Option's type.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y y) {
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }


    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }


    @Override
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }


    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }


    @Override
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }


    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }


    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }


    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }


    /**
     * Timeout in milliseconds for fetching the source data.
     */
    @Override
    public GlideRequest<TranscodeType> timeout(int timeout) {
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }


    /**
     * The optional* variants apply their transformation only to resource types that have a
     * registered transformation and skip the rest, whereas centerCrop, fitCenter, centerInside and
     * circleCrop require one.
     */
    @Override
    @SuppressWarnings("checkstyle:AbbreviationAsWordInName")
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }


    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }


    @Override
    @SuppressWarnings("checkstyle:AbbreviationAsWordInName")
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }


    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }


    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }


    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }


    @Override
    @SuppressWarnings("checkstyle:AbbreviationAsWordInName")
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }


    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }


    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }


    /**
     * Several transformations are applied in the order given, each receiving the previous one's
     * output.
     */
    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }


    /**
     * Same result as the varargs transform(...) above; it is kept only because the base class
     * still declares it as deprecated.
     */
    @SuppressWarnings({"unchecked", "varargs"})
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }


    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }


    /**
     * Registers a transformation for one resource class only; as with the other optional* methods,
     * other resource classes pass through untouched.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(
            Class<Y> resourceClass, Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }


    @Override
    public <Y> GlideRequest<TranscodeType> transform(
            Class<Y> resourceClass, Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }


    @SuppressWarnings("checkstyle:AbbreviationAsWordInName")
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }


    @SuppressWarnings("checkstyle:AbbreviationAsWordInName")
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }


    /**
     * Merges the given options into this request, so options set earlier stay unless the given
     * ones override them.
     */
    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }


    /**
     * The wildcard bound accepts transitions written for any supertype of TranscodeType, such as
     * drawable transitions on a Drawable request.
     */
    @Override
    public GlideRequest<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }


    /**
     * Replaces any listeners already set with this single one; addListener below appends instead,
     * so the call order decides which listeners are kept.
     */
    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }


    @Override
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }


    /**
     * Starts this separate request only when the main request fails, so it must yield the same
     * TranscodeType.
     */
    @Override
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> errorBuilder) {
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }


    /**
     * Loads the given request at the same time as a lower-cost preview that is shown until the
     * main result is ready.
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }


    @SafeVarargs
    @Override
    public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }


    /**
     * Loads the same model as a thumbnail scaled by this multiplier; 0.25 on a 400x400 target
     * gives a 100x100 preview.
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }


    /**
     * The typed load overloads below each accept one model kind; this Object form takes any model
     * that Glide has a loader for.
     */
    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }


    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }


    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }


    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }


    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }


    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }


    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }


    /**
     * Deprecated in the base class; a String or Uri overload can load the same address.
     */
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }


    /**
     * The byte array is treated as encoded image data rather than as a path or address.
     */
    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * super.clone() keeps the runtime class, so the copy is a GlideRequest and the cast holds; the
     * copy can be changed without affecting this request.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
