/*
 * Holds back an image request until its ImageView has a real size, then sizes the request to the
 * view and submits it once. A pre-draw listener is registered only while the view is attached, and
 * the attach-state callbacks add and remove it. clear() cancels the wait and detaches every
 * listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * 一个监听器，主要使用于提交一个有大小的请求
 */
public class ImagePreDrawListener implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {

    /**
     * Request sent on the first sized frame; its pending flag and sizer are set just before
     * into().
     */
    public final ImageRequest request;
    /**
     * Weak so a waiting listener does not keep the view alive; it is cleared once the request is
     * submitted or cancelled.
     */
    public final WeakReference<ImageView> imageViewRef;
    /**
     * Not final because clear() drops it.
     */
    public ImageCallback callback;

    public ImagePreDrawListener(ImageRequest request, final ImageView target, ImageCallback cb) {
        this.request = request;
        imageViewRef = new WeakReference<ImageView>(target);
        callback = cb;

        target.addOnAttachStateChangeListener(this);

        // A view that is already attached gets no further attach callback, so the handler is
        // called directly to start listening.
        if (target.getWindowToken() != null)
            onViewAttachedToWindow(target);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        ImageView imageView = imageViewRef.get();
        // Every branch returns true, so drawing is never blocked.
        if (imageView == null)
            return true;

        //获取这个视图的 ViewTreeObserver
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        // A dead observer can no longer take listener changes.
        if (!viewTreeObserver.isAlive())
            return true;

        //获取这个视图的宽和高
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // Zero in either dimension means layout has not sized the view yet, so it waits for a
        // later frame; e.g. 0x240 waits and 320x240 submits.
        if (width > 0 && height > 0) {
            // Both listeners are removed before submitting, so the request goes out only once.
            imageView.removeOnAttachStateChangeListener(this);//移除监听
            viewTreeObserver.removeOnPreDrawListener(this);//移除监听
            imageViewRef.clear();//清空弱引用

            request.pending = false;
            request.sizer.setSize(width, height);
            request.into(imageView, callback);
        }

        return true;
    }

    /**
     * The request's target and the callback are dropped even when the view is already collected.
     */
    public void clear() {
        request.target = null;//target置为null
        callback = null;

        ImageView imageView = imageViewRef.get();
        if (imageView == null)
            return;

        imageViewRef.clear();
        imageView.removeOnAttachStateChangeListener(this);

        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        // Removal is done only on a live observer.
        if (viewTreeObserver.isAlive())
            viewTreeObserver.removeOnPreDrawListener(this);
    }
}
