/*
 * Sizes an alpha-channel video view so it fills the width it is given and takes its height from
 * the video's aspect ratio. On every measure pass, onMeasure reads the parent's private ratio
 * field by reflection, builds new measure specs from it and passes them to the parent's own
 * measuring. sneakyThrow lets any reflective failure leave the method unchecked.
 */
package com.renrirex.freestyle.feature.mix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alphamovie.lib.AlphaMovieView;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaMovieFullView extends AlphaMovieView {

    /**
     * Both arguments are required: a null context or attrs throws right after the parent
     * constructor has run.
     */
    public AlphaMovieFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (attrs == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            float width = widthSize;
            // The aspect ratio is private in the parent view, so it is read by reflection.
            Class superclass = AlphaMovieFullView.class.getSuperclass();
            if (superclass == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Field aspectRatioField = superclass.getDeclaredField("videoAspectRatio");
            Intrinsics.checkNotNullExpressionValue(aspectRatioField,  "javaClass.superclass!!.g\u2026Field(\"videoAspectRatio\")");
            aspectRatioField.setAccessible(true);
            // For example, a width of 1080 pixels and a ratio of 1.5 give a height spec of 720,
            // kept in the incoming height mode.
            float aspectRatio = aspectRatioField.getFloat(this);
            // Accessibility is switched back off once the value has been read, so it is only open
            // for this single read.
            aspectRatioField.setAccessible(false);
            // Keep the full width and derive the height from the video aspect ratio.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthSize, widthMode),
                    View.MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), heightMode));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Type erasure lets a checked exception such as NoSuchFieldException pass out without being
     * declared. The RuntimeException return type only exists so callers can write throw in front
     * of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
