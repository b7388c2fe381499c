/*
 * RecyclerView adapter that always shows a single card for a TrendingExtraCreateYourOwnMix.
 * Binding sizes the card from the attached recycler view, loads its image with Picasso and wires
 * two click targets into one PublishSubject. The presenter is built on that subject and exposes
 * the two event streams the binding subscribes to. The recycler view reference is set on attach
 * and cleared on detach, so binding must happen between those calls. Each holder keeps its
 * subscriptions in a CompositeDisposable, which is cleared on rebind and on recycle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.popular.TrendingCategoryElementsRecyclerView;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class TrendingExtraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final TrendingExtraCreateYourOwnMix trendingExtra;
    /**
     * Receives a Unit for every click on either click target. There is one per adapter, so every
     * bound holder shares it.
     */
    public final PublishSubject<Unit> clickSubject;
    /**
     * Created from clickSubject in the constructor. onBindViewHolder subscribes to its
     * createFirstMixEvents and chooseDrinkEvents.
     */
    public TrendingExtraPresenter presenter;
    /**
     * Set only in onAttachedToRecyclerView and set to null on detach. onBindViewHolder throws if
     * it is null.
     */
    public TrendingCategoryElementsRecyclerView recyclerView;

    public static final class ExtraViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds this holder's stream subscriptions so they can be disposed when the view is
         * rebound or recycled.
         */
        public final CompositeDisposable disposables;

        public ExtraViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }

            this.disposables = new CompositeDisposable();
        }
    }

    public TrendingExtraAdapter(TrendingExtraCreateYourOwnMix trendingExtraCreateYourOwnMix) {
        if (trendingExtraCreateYourOwnMix == null) {
            Intrinsics.checkNotNullParameter(null, "trendingExtraCreateYourOwnMix");
            throw null;
        }

        this.trendingExtra = trendingExtraCreateYourOwnMix;
        PublishSubject<Unit> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create,  "PublishSubject.create<Unit>()");
        this.clickSubject = create;
        this.presenter = new TrendingExtraPresenter(this.clickSubject);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }

        // The cast means this adapter only works with a TrendingCategoryElementsRecyclerView. Any
        // other RecyclerView throws ClassCastException here.
        this.recyclerView = (TrendingCategoryElementsRecyclerView) recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trending_extra, viewGroup, false);
        // Clips the item's content to its outline, so children are cut to the shape its background
        // provides.
        inflate.setClipToOutline(true);
        Intrinsics.checkNotNullExpressionValue(inflate,  "LayoutInflater.from(pare…line = true\n            }");
        return new ExtraViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }

        ExtraViewHolder extraViewHolder = (ExtraViewHolder) holder;
        View view = extraViewHolder.itemView;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.item_trending_extra_layout);
        Intrinsics.checkNotNullExpressionValue(constraintLayout,  "view.item_trending_extra_layout");
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        TrendingCategoryElementsRecyclerView trendingCategoryElementsRecyclerView = this.recyclerView;
        if (trendingCategoryElementsRecyclerView == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Every card takes the width the recycler view reports from getChildWidth rather than the
        // layout's own width.
        layoutParams.width = trendingCategoryElementsRecyclerView.getChildWidth();
        ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.item_trending_extra_layout);
        Intrinsics.checkNotNullExpressionValue(constraintLayout2,  "view.item_trending_extra_layout");
        constraintLayout2.setLayoutParams(layoutParams);
        TextView textView = (TextView) view.findViewById(R.id.fragment_trending_extra_cta_button);
        Intrinsics.checkNotNullExpressionValue(textView,  "view.fragment_trending_extra_cta_button");
        textView.setText(this.trendingExtra.getButtonTitle());

        // The tag lets onDetachedFromRecyclerView cancel every pending load from this adapter at
        // once. noFade shows the image without a fade-in.
        RequestCreator request = Picasso.get().load(this.trendingExtra.getCardUrl());
        request.tag("extra_cyom");
        request.noFade();
        ImageView imageView = (ImageView) view.findViewById(R.id.fragment_trending_extra_background_image);


        // The callback runs after the load finishes. On success the header texts are filled only
        // then; on error just the progress bar is hidden and the header texts stay unset.
        request.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                hideProgress();
                View view2 = view;
                view2.setBackground(ContextCompat.getDrawable(view2.getContext(), R.drawable.rounded_transparent_drawable_corner_20));
                View findViewById = view.findViewById(R.id.fragment_trending_extra_header);
                TextView textView2 = (TextView) findViewById.findViewById(R.id.trending_drink_header_subcategory);
                Intrinsics.checkNotNullExpressionValue(textView2,  "trending_drink_header_subcategory");
                textView2.setText(TrendingExtraAdapter.this.trendingExtra.getSubcategory());
                TextView textView3 = (TextView) findViewById.findViewById(R.id.trending_drink_header_name);
                Intrinsics.checkNotNullExpressionValue(textView3,  "trending_drink_header_name");
                textView3.setText(TrendingExtraAdapter.this.trendingExtra.getName());
            }

            @Override
            public void onError(Exception exc) {
                hideProgress();
            }


            public final void hideProgress() {
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.fragment_trending_extra_progress_bar);
                Intrinsics.checkNotNullExpressionValue(progressBar,  "view.fragment_trending_extra_progress_bar");
                // 8 is View.GONE, so the bar also stops taking layout space.
                progressBar.setVisibility(8);
            }
        });
        // Clearing first disposes the subscriptions from any earlier bind of this holder, so they
        // do not pile up each time the view is rebound.
        extraViewHolder.disposables.clear();
        CompositeDisposable compositeDisposable = extraViewHolder.disposables;
        // Clicks only navigate while the call-to-action button is visible.
        compositeDisposable.addAll(
                this.presenter.createFirstMixEvents.filter(new CtaShownPredicate(0, view)).subscribe(new ActivityLauncher(0, view)),
                this.presenter.chooseDrinkEvents.filter(new CtaShownPredicate(1, view)).subscribe(new ActivityLauncher(1, view)));

        View findViewById = view.findViewById(R.id.fragment_trending_extra_touch_feedback_view);
        // Both click targets push the same Unit.INSTANCE into clickSubject, so the two cannot be
        // told apart once the event reaches the subject.
        findViewById.setOnClickListener(new ClickEmitter(0, this));

        ((TextView) view.findViewById(R.id.fragment_trending_extra_cta_button)).setOnClickListener(new ClickEmitter(1, this));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }

        // Cancels any image load still tagged by onBindViewHolder, so its callback will not touch
        // views after detach.
        Picasso.get().cancelTag((Object) "extra_cyom");
        this.recyclerView = null;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }

        ExtraViewHolder extraViewHolder = (ExtraViewHolder) holder;
        // Disposes the holder's subscriptions and drops both click listeners, so a recycled view
        // neither launches screens nor emits clicks until it is bound again.
        extraViewHolder.disposables.clear();
        View view = extraViewHolder.itemView;
        View findViewById = view.findViewById(R.id.fragment_trending_extra_touch_feedback_view);
        findViewById.setOnClickListener(null);

        ((TextView) view.findViewById(R.id.fragment_trending_extra_cta_button)).setOnClickListener(null);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, because the adapter only ever shows the single create-your-own-mix card
        // and ignores position i when binding.
        return 1;
    }
}
