/*
 * RadioButton whose button-drawable tint is handled by TintHelper and whose remaining attributes
 * go to CompoundHelper, both loaded from the XML attributes with radioButtonStyle as the default
 * style. The tint getters and setters read and write the helper's state and reapply the tint, and
 * setting a new button drawable reapplies it as well.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TintableCompoundButton;

public class TintRadioButton extends RadioButton implements TintableCompoundButton {
    public final TintHelper tintHelper;
    public final CompoundHelper compoundHelper;

    public TintRadioButton(Context context, AttributeSet attrs) {
        super(CompatContextWrapper.ensureCompatContext(context), attrs, ThemeAttrs.radioButtonStyle);
        // The helpers are assigned only after super returns, so an overridden method called from
        // the RadioButton constructor sees them as null; this is why each method below checks
        // tintHelper first.
        this.tintHelper = new TintHelper(this);
        this.tintHelper.applyTint(attrs, ThemeAttrs.radioButtonStyle);
        this.compoundHelper = new CompoundHelper(this);
        this.compoundHelper.loadFromAttributes(attrs, ThemeAttrs.radioButtonStyle);
    }

    public ColorStateList getSupportButtonTintList() {
        return this.tintHelper != null ? this.tintHelper.tintList : null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return this.tintHelper != null ? this.tintHelper.tintMode : null;
    }

    @Override
    public void setButtonDrawable(int resId) {
        this.setButtonDrawable(AppCompatResources.getDrawable(this.getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        if (this.tintHelper != null) {
            // The flag alternates: a call with it clear sets it and tints, and the next call
            // clears it without tinting, so if applyTint itself sets the drawable, that nested
            // call does not tint again.
            if (this.tintHelper.ignoreNextSetDrawable) {
                this.tintHelper.ignoreNextSetDrawable = false;
            } else {
                this.tintHelper.ignoreNextSetDrawable = true;
                this.tintHelper.applyTint();
            }
        }
    }

    public void setSupportButtonTintList(ColorStateList tintList) {
        if (this.tintHelper != null) {
            this.tintHelper.tintList = tintList;
            // hasTintList records that a tint was set explicitly, even a null one.
            this.tintHelper.hasTintList = true;
            this.tintHelper.applyTint();
        }
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (this.tintHelper != null) {
            this.tintHelper.tintMode = tintMode;
            this.tintHelper.hasTintMode = true;
            this.tintHelper.applyTint();
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        int padding = super.getCompoundPaddingLeft();
        if (this.tintHelper != null) {
            // The method always returns super's value; passing the int to the helper cannot change
            // this local.
            this.tintHelper.applyCompoundPaddingLeft(padding);
        }

        return padding;
    }
}
