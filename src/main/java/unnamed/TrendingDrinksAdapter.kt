/*
 * A RecyclerView adapter that shows one card per drink id. Each bind sizes the card to the host
 * list's child width and loads the card image and brand logo with Picasso from repository
 * observables. It also routes button clicks through two shared PublishSubjects: a click pushes the
 * drink id into a subject, and every bound holder's subscription keeps only events for its own id
 * while the matching button is shown, then starts an activity. Each holder keeps its subscriptions
 * in a CompositeDisposable, which is cleared on rebind and on recycle. The adapter must be
 * attached before binding, because binding reads the attached list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.feature.popular.MixExpandedActivity
import com.renrirex.freestyle.feature.popular.PourNowActivity
import com.renrirex.freestyle.feature.popular.TrendingCategoryElementsRecyclerView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import com.squareup.picasso.Picasso

internal class TrendingDrinksAdapter(drinksDao: DrinksDao,
                                     private val drinkIds: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is set on attach and cleared on detach, and onBindViewHolder reads childWidth from it.
     */
    @JvmField var recyclerView: TrendingCategoryElementsRecyclerView? = null
    /**
     * The two subjects are shared by all holders and handed to the repository, and bind subscribes
     * through repository.pourItemClickObservable and viewItemClickObservable.
     */
    private val pourItemClicks = PublishSubject.create<String>()
    private val viewItemClicks = PublishSubject.create<String>()
    private var repository = TrendingDrinkRepository(drinksDao, pourItemClicks, viewItemClicks)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The cast throws ClassCastException if the adapter is attached to any other RecyclerView
        // type.
        this.recyclerView = recyclerView as TrendingCategoryElementsRecyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val trendingDrinkViewHolder = holder as TrendingDrinkViewHolder
        val view = trendingDrinkViewHolder.itemView
        val layoutParams = view.findViewById<ConstraintLayout>(R.id.item_trending_drink_layout).layoutParams
        // This forces every card to the width that the host list computes for its children.
        layoutParams.width = recyclerView!!.childWidth
        view.findViewById<ConstraintLayout>(R.id.item_trending_drink_layout).layoutParams = layoutParams
        val disposables = trendingDrinkViewHolder.disposables
        // Clearing drops the previous bind's subscriptions, so a reused holder stops updating
        // views or launching activities for its old position.
        disposables.clear()
        // There are four subscriptions: card image, logo placement, pour clicks and view-mix
        // clicks. Each card load is tagged "card_<id>" so that detach can cancel it.
        disposables.addAll(repository.trendingDrinkObservable(drinkIds[position])
                .subscribe { trendingDrink ->
                    Picasso.get()
                            .load(trendingDrink.cardUrl)
                            .tag("card_${drinkIds[position]}")
                            .fit()
                            .into(view.findViewById<ImageView>(R.id.fragment_trending_drink_background_image), ImageLoadedCallback(trendingDrinkViewHolder, trendingDrink))
                },
                repository.trendingDrinkObservable(drinkIds[position])
                        .filter { trendingDrink -> trendingDrink!!.logoPair().isPresent }
                        .flatMap { trendingDrink -> repository.trendingDrinkLogoObservable(repository.brandSet(trendingDrink.logoPair().get())!!.stream()) }
                        .subscribe { brandSet ->
                            if (!brandSet.isEmpty) {
                                // The logo guide's bias values are fractions of the free space, so
                                // a point x of 0.5 centers the guide horizontally.
                                Picasso.get()
                                        .load(brandSet.pair.url)
                                        .transform(ImageFadeListener())
                                        .into(view.findViewById<ImageView>(R.id.fragment_trending_drink_logo))
                                val constraintLayoutParams = view.findViewById<View>(R.id.fragment_trending_drink_logo_guide).layoutParams as ConstraintLayout.LayoutParams
                                constraintLayoutParams.horizontalBias = brandSet.pair.point.x
                                constraintLayoutParams.verticalBias = brandSet.pair.point.y
                                // Assigning layoutParams back requests a new layout, which
                                // changing the fields alone does not do.
                                view.findViewById<View>(R.id.fragment_trending_drink_logo_guide).layoutParams = constraintLayoutParams
                            }
                        },
                repository.pourItemClickObservable
                        .flatMap { s -> repository.trendingDrinkObservable(s) }
                        .filter { trendingDrink -> trendingDrink.drinkId == drinkIds[position] }
                        .filter { trendingDrink -> view.findViewById<TextView>(R.id.fragment_trending_drink_pour_now_button).isShown }
                        .subscribe { trendingDrink -> PourNowActivity.start(view.context, trendingDrink) },
                repository.viewItemClickObservable
                        .flatMap { s -> repository.trendingDrinkObservable(s) }
                        .filter { trendingDrink -> trendingDrink.drinkId == drinkIds[position] }
                        .filter { trendingDrink -> view.findViewById<TextView>(R.id.fragment_trending_drink_view_mix_button).isShown }
                        .subscribe { trendingDrink -> MixExpandedActivity.start(view.context, trendingDrink) }
        )
        // The touch view and the pour button both emit to pourItemClicks. Every bound holder
        // receives each event, and the drinkId filter passes only the holder for that id; clicking
        // position 2, for example, emits drinkIds[2], and only the holder bound to it reacts. A
        // card touch launches PourNowActivity only while the pour button is shown.
        view.findViewById<View>(R.id.fragment_trending_drink_touch_feedback_view).setOnClickListener(DrinkClickListener(this, position, DrinkClickListener.POUR_NOW_TOUCH));
        view.findViewById<TextView>(R.id.fragment_trending_drink_pour_now_button).setOnClickListener(DrinkClickListener(this, position, DrinkClickListener.POUR_NOW_BUTTON));
        view.findViewById<TextView>(R.id.fragment_trending_drink_view_mix_button).setOnClickListener(DrinkClickListener(this, position, DrinkClickListener.VIEW_MIX_BUTTON))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trending_drink, parent, false)
        // This clips the card's children to the view's outline, such as a rounded background.
        view.clipToOutline = true
        return TrendingDrinkViewHolder(view)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // This cancels pending Picasso card loads by the same tags that bind applied.
        for (i in drinkIds)
            Picasso.get().cancelTag("card_${i}");
        this.recyclerView = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val trendingDrinkViewHolder = holder as TrendingDrinkViewHolder
        // The holder's subscriptions are disposed and its listeners removed, so a recycled view
        // emits and reacts for no position until it is bound again.
        trendingDrinkViewHolder.disposables.clear()
        val view = trendingDrinkViewHolder.itemView
        view.findViewById<View>(R.id.fragment_trending_drink_touch_feedback_view).setOnClickListener(null)
        view.findViewById<TextView>(R.id.fragment_trending_drink_pour_now_button).setOnClickListener(null)
        view.findViewById<TextView>(R.id.fragment_trending_drink_view_mix_button).setOnClickListener(null)
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return drinkIds.size
    }

    /**
     * clear() leaves the CompositeDisposable usable for the next bind, which dispose() would not.
     */
    private class TrendingDrinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val disposables = CompositeDisposable()
    }

    /**
     * The listener captures the bind-time position and looks up the id through the adapter when
     * the view is clicked.
     */
    private class DrinkClickListener(private val adapter: TrendingDrinksAdapter,
                                     private val position: Int,
                                     private val action: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            // VIEW_MIX_BUTTON sends to viewItemClicks. Every other action, including
            // POUR_NOW_BUTTON and a touch on the card, sends to pourItemClicks.
            if (action == VIEW_MIX_BUTTON) {
                adapter.viewItemClicks.onNext(adapter.drinkIds[position])
            } else {
                adapter.pourItemClicks.onNext(adapter.drinkIds[position])
            }
        }

        companion object {
            const val POUR_NOW_TOUCH = 0
            const val POUR_NOW_BUTTON = 1
            const val VIEW_MIX_BUTTON = 2
        }
    }
}
