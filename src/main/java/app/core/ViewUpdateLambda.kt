/*
 * Packs many small view-update and channel-teardown callbacks into one function object whose three
 * untyped slots are cast according to an integer mode. Calls arrive through invoke, which either
 * handles a mode inline (view binding, tab scroll locking, cursor filtering) or routes it to
 * update for expression-driven layout changes or to onCompletion for channel teardown. Each mode
 * fixes what first, second and third must hold, and a wrong pairing fails at the cast with a
 * ClassCastException. All fields are read-only, so one instance performs the same operation every
 * time it is invoked.
 */
package app.core

import actor.RetryState
import android.view.View
import androidx.datastore.preferences.protobuf.s1_2
import binders.ViewBinder
import binding.BindingContext
import bindings.ViewBinderHolder
import channels.ChannelMarkers
import channels.ChannelSubscriber
import checks.Preconditions
import database.CursorWrapper
import delivery.DeliveryUtils
import expression.ExpressionResolver
import expression.ExpressionSource
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.handleCoroutineException
import model.Alignment
import model.AlignmentData
import model.BindingData
import model.BoundsData
import model.DimensionUnit
import model.PageState
import model.TabStyle
import model.TabsData
import model.VerticalAlignment
import storage.CursorRow
import storage.CursorTable
import store.ItemStore
import tabs.DivTabsPresenter
import util.ViewUtils
import views.DivContainerView
import views.DivImageView
import views.DivTabsBinder
import views.DivTabsHost
import views.DivTextView
import widgets.DivGalleryView
import widgets.DivPagerView

/**
 * A single function class shared by several callbacks.
 * It uses the `mode` parameter to determine which operation to perform when invoked.
 *
 * Constructor parameters are untyped (Any?) to accommodate the different context objects
 * passed by the call sites.
 */
class ViewUpdateLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Builds the cursor-filtering callback of mode 10; the argument order flips, so the predicate
     * lands in first and the table in second, matching the casts in invoke.
     */
    constructor(table: CursorTable, predicate: ItemStore, result: LinkedHashSet<*>) :
        this(predicate, table, result, 10)

    /**
     * Resolves every expression through the resolver held in a slot at the moment of the call, so
     * repeated calls pick up current expression values; the argument itself is ignored. From
     * invoke, only mode 9 reaches the else branch.
     */
    fun update(value: Any?) {
        when (mode) {
            1 -> {
                val data = first as AlignmentData
                val resolver = second as ExpressionResolver
                val textView = third as DivTextView

                // Both axes fold into one gravity value through ViewUtils.toGravity; modes 1 and 2
                // differ only in the target view type.
                val horizontal = data.horizontal.evaluate(resolver) as Alignment
                val vertical = data.vertical.evaluate(resolver) as VerticalAlignment
                textView.setGravity(ViewUtils.toGravity(horizontal, vertical))
            }
            2 -> {
                val data = first as AlignmentData
                val resolver = second as ExpressionResolver
                val imageView = third as DivImageView

                val horizontal = data.horizontal.evaluate(resolver) as Alignment
                val vertical = data.vertical.evaluate(resolver) as VerticalAlignment
                imageView.setGravity(ViewUtils.toGravity(horizontal, vertical))
            }
            4 -> {
                val data = first as BoundsData
                val resolver = second as ExpressionResolver

                // Clamp the resolved value into the Int range
                val rawWidth = (data.size.evaluate(resolver) as Number).toLong()
                // Starting at Int.MIN_VALUE covers negative overflow. For example, 3000000000 shr
                // 31 is 1, so width becomes Int.MAX_VALUE; -3000000000 shr 31 is -2, so width
                // stays Int.MIN_VALUE; 500 shr 31 is 0, so width is 500.
                var width = Int.MIN_VALUE
                val high = rawWidth shr 31
                if (high != 0L && high != -1L) {
                    if (rawWidth > 0L) {
                        width = Int.MAX_VALUE
                    }
                } else {
                    width = rawWidth.toInt()
                }

                val view = third as DivContainerView
                val unit = data.sizeUnit.evaluate(resolver) as DimensionUnit
                ViewUtils.applySize(view, width, unit)

                // The clamped width also goes to applySpacing, so spacing is computed against the
                // same value that set the size.
                val aspectRatio = (data.spacing.evaluate(resolver) as Number).toDouble()
                ViewUtils.applySpacing(view, aspectRatio, width)
            }
            6 -> {
                val data = first as TabsData
                val resolver = second as ExpressionResolver

                // Without a style on the tabs data, the presenter's default style supplies the
                // indicator padding and font values.
                val style = data.style ?: DivTabsPresenter.DEFAULT_STYLE
                val indicator = style.padding
                val lineHeight = style.lineHeight
                // With no explicit line height, the line is estimated as 1.3 times the font size
                // and then truncated: a size of 12 gives 15.6, which is stored as 15.
                val gap = if (lineHeight != null) {
                    (lineHeight.evaluate(resolver) as Number).toLong()
                } else {
                    ((style.size.evaluate(resolver) as Number).toFloat() * 1.3f).toLong()
                }

                // The strip height is the line height plus the indicator's top and bottom padding
                // plus the title's top and bottom padding. For example, 15 + 6 + 6 + 8 + 8 = 43,
                // which toPixels then scales with the display metrics.
                val heightSum = gap + (indicator.top.evaluate(resolver) as Number).toLong() +
                        (indicator.bottom.evaluate(resolver) as Number).toLong() +
                        (data.titlePadding.top.evaluate(resolver) as Number).toLong() +
                        (data.titlePadding.bottom.evaluate(resolver) as Number).toLong()

                val pagerView = third as DivPagerView
                val metrics = pagerView.getResources().getDisplayMetrics()
                pagerView.getLayoutParams().height = ViewUtils.toPixels(heightSum, metrics)
            }
            7 -> {
                val style = first as TabStyle
                val resolver = second as ExpressionResolver

                // Clamp the resolved value into the Int range
                val rawSize = (style.size.evaluate(resolver) as Number).toLong()
                // This is the same clamping as mode 4: values outside the Int range become
                // Int.MAX_VALUE when positive and Int.MIN_VALUE otherwise.
                var size = Int.MIN_VALUE
                val high = rawSize shr 31
                if (high != 0L && high != -1L) {
                    if (rawSize > 0L) {
                        size = Int.MAX_VALUE
                    }
                } else {
                    size = rawSize.toInt()
                }

                val galleryView = third as DivGalleryView
                val unit = style.sizeUnit.evaluate(resolver) as DimensionUnit
                ViewUtils.applySize(galleryView, size, unit)

                val scrollSpan = (style.spacing.evaluate(resolver) as Number).toDouble()
                ViewUtils.applySpacing(galleryView, scrollSpan, size)

                // Line height is optional, and a null is passed on to applyLineHeight as is; the
                // size unit is resolved again for this call.
                val itemSpacing = style.lineHeight?.evaluate(resolver) as Long?
                ViewUtils.applyLineHeight(galleryView, itemSpacing, style.sizeUnit.evaluate(resolver) as DimensionUnit)
            }
            8 -> {
                val binder = first as DivTabsBinder
                val pageState = second as PageState
                val resolver = third as ExpressionResolver

                // After the page state is applied, the binder's view is invalidated so it redraws
                // with the new state.
                binder.applyState(pageState, resolver)
                binder.view.invalidate()
            }
            else -> {
                // This branch is reached from invoke for mode 9: it resolves the expression source
                // and passes the result to the stored callback.
                val callback = first as Function1<Any?, Any?>
                val source = second as ExpressionSource
                val resolver = third as ExpressionResolver

                callback.invoke(source.resolve(resolver))
            }
        }
    }

    /**
     * Handles teardown modes and takes the cause as its argument. Mode 0 notifies the first
     * callback, closes the queue with the cause so later sends fail, and then hands each buffered
     * message to the third callback.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun onCompletion(cause: Throwable?) {
        when (mode) {
            0 -> {
                (first as Function1<Throwable?, Any?>).invoke(cause)
                val state = second as RetryState
                (state.queue as Channel<*>).close(cause)

                // Hand every message still queued to the handler together with the cause
                var delivered: Unit?
                do {
                    // tryReceive never suspends, and getOrNull yields null once the closed queue
                    // is empty, which ends the loop; a null element ends it as well.
                    val message = (state.queue as Channel<*>).tryReceive().getOrNull()
                    if (message == null) {
                        delivered = null
                    } else {
                        (third as Function2<Any?, Throwable?, Any?>).invoke(message, cause)
                        delivered = Unit
                    }
                } while (delivered != null)
            }
            11 -> {
                // When first is the NO_ELEMENT marker, there is nothing to report and the call
                // returns without effect.
                if (first !== ChannelMarkers.NO_ELEMENT) {
                    val onUndelivered = (second as ChannelSubscriber).onUndelivered
                    Preconditions.reportUndelivered(third)
                    throw NullPointerException()
                }
            }
            else -> {
                val callback = first as Function1<Any?, Any?>
                val context = third as CoroutineContext
                // invokeUndelivered runs the callback on the element in second; a returned
                // exception goes to the coroutine exception handling of the context in third
                // instead of being thrown here.
                val exception: s1_2? = DeliveryUtils.invokeUndelivered(callback, second, null)
                if (exception != null) {
                    handleCoroutineException(context, exception)
                }
            }
        }
    }

    /**
     * This is the single entry point for every mode. Modes 3, 5 and 10 are handled inline; modes
     * 1, 2, 4, 6, 7, 8 and 9 go to update; modes 0, 11 and all others go to onCompletion, so for
     * those the argument must be a Throwable or null.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> onCompletion(value as Throwable?)
            1 -> update(value)
            2 -> update(value)
            3 -> {
                // The binder is read from the holder on each call rather than captured at
                // construction.
                val viewBinder = (first as ViewBinderHolder).binder as ViewBinder
                val data = second as BindingData
                val context = third as BindingContext

                viewBinder.bindView(value as View, data, context)
            }
            4 -> update(value)
            5 -> {
                val isVisible = value as Boolean
                val tabsHost = first as DivTabsHost

                val adapter = tabsHost.getDivTabsAdapter()
                if (adapter != null) {
                    val data = third as TabsData
                    val lastIndex = data.items.size - 1
                    // Visible tabs unlock every page, while hidden tabs disable scrolling to every
                    // page. With three items the set is {0, 1, 2}; with no items lastIndex is -1
                    // and the range is empty.
                    val disabledIndices: Set<Int> = if (isVisible) {
                        LinkedHashSet()
                    } else {
                        IntRange(0, lastIndex).toSet()
                    }
                    adapter.pager.setDisabledScrollPages(disabledIndices)
                }
            }
            6 -> update(value)
            7 -> update(value)
            8 -> update(value)
            9 -> update(value)
            10 -> {
                val cursorWrapper = value as CursorWrapper
                val predicate = first as Function1<Any?, Any?>

                val cursor = cursorWrapper.openCursor()
                // getCount is checked first so that an empty result skips moveToFirst; the loop
                // then visits each row once.
                if (cursor.getCount() != 0 && cursor.moveToFirst()) {
                    do {
                        // A new CursorRow wraps the shared cursor at each position. Rows the
                        // predicate accepts add their key to the result set, where duplicate keys
                        // collapse.
                        val row = CursorRow(second as CursorTable, cursor)
                        if (predicate(row) as Boolean) {
                            (third as MutableSet<Any?>).add(row.key)
                        }
                        // Each row is flagged released once it has been tested, before the cursor
                        // moves on.
                        row.released = true
                    } while (cursor.moveToNext())
                }
            }
            11 -> onCompletion(value as Throwable?)
            else -> onCompletion(value as Throwable?)
        }
    }
}
