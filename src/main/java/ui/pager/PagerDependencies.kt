/*
 * Gathers unrelated helpers into one class whose seven untyped fields take a different role for
 * each constructor. Each instance method works only on an object built the way it expects, and
 * otherwise a cast throws ClassCastException. The database constructor feeds updateUnit, the
 * context constructor with mode 2 feeds showEmotionDialog, the display-metrics constructor feeds
 * drawBorder, and the three-argument constructor feeds updateValue. The lookups a to g, build and
 * setRegistrationStatus read the fields as sets, strings and longs. The companion object's pager
 * helpers evaluate div expressions through a resolver, then either install a decoration, page
 * transformer and offscreen limit on the ViewPager or return padding, flags and offsets.
 */
package ui.pager

import a9.a6_2
import a9.ee
import a9.f2_2
import a9.g2_2
import a9.m3_2
import a9.m4_2
import a9.n4_2
import a9.sa_2
import a9.se
import a9.t4_2
import a9.ta_2
import a9.u4_2
import a9.ua_2
import a9.ug
import a9.va_2
import a9.x9_2
import a9.xg
import a9.zd

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.datastore.preferences.protobuf.s1_2
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase

import b5.n_2
import b5.o_2

import c5.l1_2

import com.tormeto.emotions.R
import com.tormeto.emotions.db.AppDatabase
import com.tormeto.emotions.db.Emotion
import com.tormeto.emotions.db.Unit
import com.google.android.material.button.MaterialButton

import app.ui.EmotionDialogClickListener

import f.f_2

import g7.x_2

import h8.l_2

import java.util.Objects
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import app.core.z_2

import q8.h_2

import u4.u_2
import u4.v_2

/**
 * Implements u4.d_2. When the fields hold sets of allowed keys and delegate holds another u4.d_2,
 * each lookup is checked against its own set before it is forwarded.
 */
class PagerDependencies : u4.d_2 {
    /**
     * What each of these seven fields holds depends on the constructor or method that last
     * assigned it, so every read casts to the type that constructor stored.
     */
    @JvmField
    var target: Any? = null
    @JvmField
    var input: Any? = null
    @JvmField
    var output: Any? = null
    @JvmField
    var delegate: Any? = null
    @JvmField
    var source: Any? = null
    @JvmField
    var holder: Any? = null
    @JvmField
    var item: Any? = null

    /**
     * Room setup: source keeps the database for updateUnit's transaction, and item is the
     * DaoEntityAdapter variant 1 that updateUnit binds a Unit into. The four DaoStatement variants
     * 0 to 3 fill target, input, output and delegate.
     */
    constructor(database: AppDatabase) {
        source = database
        holder = DaoEntityAdapter(this, database, 0)
        item = DaoEntityAdapter(this, database, 1)
        target = DaoStatement(database, 0)
        input = DaoStatement(database, 1)
        output = DaoStatement(database, 2)
        delegate = DaoStatement(database, 3)
    }

    /**
     * Any mode other than 2 builds a tooltip window. Mode 2 only stores the context, which is all
     * showEmotionDialog needs because it fills the other fields itself.
     */
    constructor(context: Context, mode: Int) {
        if (mode != 2) {
            // Tooltip popup window setup
            target = WindowManager.LayoutParams()
            // The rect and the two int arrays are allocated once here and kept in fields rather
            // than created per use.
            input = Rect()
            output = IntArray(2)
            delegate = IntArray(2)
            source = context
            val view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null)
            holder = view
            item = view.findViewById<TextView>(R.id.message)
            (target as WindowManager.LayoutParams).setTitle(PagerDependencies::class.java.simpleName)
            (target as WindowManager.LayoutParams).packageName = (source as Context).packageName
            val params = target as WindowManager.LayoutParams
            params.type = 1002
            params.width = -2
            params.height = -2
            params.format = -3
            params.windowAnimations = R.style.Animation_AppCompat_Tooltip
            params.flags = 24
            return
        }
        source = context
    }

    /**
     * Both o_2 objects receive this instance, one built with false and one with true. updateValue
     * later reads input as o_2 and schedules through the holder of keys.d as an f_2, so the worker
     * stored here is what runs those tasks.
     */
    constructor(id: String, storage: e5.b_2, worker: f_2) {
        target = o_2(this, false)
        input = o_2(this, true)
        output = n_2()
        // Starts unmarked with a null reference.
        delegate = AtomicMarkableReference<Any?>(null, false)
        item = id
        source = b5.g_2(storage)
        holder = worker
    }

    /**
     * Prepares drawing of a bordered box. Metrics, border, background, canvas and resolver are
     * kept for drawBorder, output becomes the stroke paint and delegate the corner radii.
     */
    constructor(metrics: DisplayMetrics, border: xg?, background: ug?, canvas: Canvas, resolver: h_2) {
        source = metrics
        holder = border
        item = background
        target = canvas
        input = resolver
        output = Paint()
        val currentBorder = holder as xg?
        if (currentBorder != null) {
            // With no radius expression, K0 receives null instead of a resolved value.
            val radiusExpression = currentBorder.a
            val radius = l1_2.K0(
                if (radiusExpression != null) radiusExpression.a(input as h_2) as Long? else null,
                source as DisplayMetrics
            )
            // Eight equal values give each of the four corners the same x and y radius, the layout
            // Path.addRoundRect expects.
            delegate = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            (output as Paint).style = Paint.Style.STROKE
            (output as Paint).isAntiAlias = true
            (output as Paint).strokeWidth = l3.a_2.c2(source as DisplayMetrics, input as h_2, (holder as xg).b)
            val stroke = (holder as xg).b
            // The stroke color is set only when both the stroke and its color expression exist;
            // otherwise the paint keeps the color a new Paint starts with.
            if (stroke != null) {
                val colorExpression = stroke.a
                if (colorExpression != null) {
                    (output as Paint).color = (colorExpression.a(input as h_2) as Number).toInt()
                }
            }
        } else {
            // A null delegate means no border was given, so no radii are prepared.
            delegate = null
        }
    }

    /**
     * Leaves every field null for callers that assign them afterwards, as build and
     * setRegistrationStatus expect.
     */
    constructor()

    companion object {

        // Rebuilds the pager's item decoration from the div, then may set the offscreen page limit
        // to 1.
        @JvmStatic
        fun updatePageDecoration(binder: PagerDependencies, pagerView: x_2, div: ta_2, resolver: h_2) {
            val displayMetrics = pagerView.resources.displayMetrics
            val isHorizontal = div.t.a(resolver) == sa_2.HORIZONTAL
            val viewPager = pagerView.viewPager
            val pagerLayoutMode = div.r
            val previewLayout = div.u

            val displayMetrics1 = pagerView.resources.displayMetrics
            val orientation = div.t.a(resolver) as sa_2?
            val isLayoutRtl = l1_2.C1(pagerView)
            // The previous-item offset picks its side by direction. A horizontal RTL pager uses
            // the end value b, a horizontal LTR pager uses the start value e, and anything else
            // falls back to c. For example, a horizontal LTR pager with e set uses e and ignores
            // c.
            val previousItemVisibleOffset = if (previewLayout == null) {
                0f
            } else {
                val endExpression = previewLayout.b
                val startExpression = previewLayout.e
                if (orientation == sa_2.HORIZONTAL && isLayoutRtl && endExpression != null) {
                    l1_2.M0(endExpression.a(resolver) as Long?, displayMetrics1)
                } else if (orientation == sa_2.HORIZONTAL && !isLayoutRtl && startExpression != null) {
                    l1_2.M0(startExpression.a(resolver) as Long?, displayMetrics1)
                } else {
                    l1_2.M0(previewLayout.c.a(resolver) as Number?, displayMetrics1)
                }
            }

            val displayMetrics2 = pagerView.resources.displayMetrics
            val orientation2 = div.t.a(resolver) as sa_2?
            val isLayoutRtl2 = l1_2.C1(pagerView)
            // Mirrors the previous offset: horizontal RTL takes the start e, horizontal LTR takes
            // the end b, and otherwise d is used.
            val nextItemVisibleOffset = if (previewLayout == null) {
                0f
            } else {
                val startExpression = previewLayout.e
                val endExpression = previewLayout.b
                if (orientation2 == sa_2.HORIZONTAL && isLayoutRtl2 && startExpression != null) {
                    l1_2.M0(startExpression.a(resolver) as Long?, displayMetrics2)
                } else if (orientation2 == sa_2.HORIZONTAL && !isLayoutRtl2 && endExpression != null) {
                    l1_2.M0(endExpression.a(resolver) as Long?, displayMetrics2)
                } else {
                    l1_2.M0(previewLayout.d.a(resolver) as Number?, displayMetrics2)
                }
            }

            // With no preview layout, the safe calls yield null, which is what M0 receives for
            // both top and bottom.
            val paddingTop = l1_2.M0(previewLayout?.f?.a(resolver) as Long?, displayMetrics)
            val paddingBottom = l1_2.M0(previewLayout?.a?.a(resolver) as Long?, displayMetrics)
            // The item size is the pager's current width when horizontal and its height otherwise,
            // so a pager not yet laid out passes 0.
            val paddedItemSize = if (isHorizontal) {
                pagerView.viewPager.width
            } else {
                pagerView.viewPager.height
            }
            val pageSpacing = l1_2.A2(div.p, displayMetrics, resolver)
            val decoration = l_2(
                pagerLayoutMode,
                displayMetrics,
                resolver,
                previousItemVisibleOffset,
                nextItemVisibleOffset,
                paddingTop,
                paddingBottom,
                paddedItemSize,
                pageSpacing,
                z_2(13, pagerView),
                if (isHorizontal) 0 else 1
            )
            // All existing decorations are cleared before the new one is added, so repeated calls
            // leave exactly one decoration instead of stacking them.
            val removeCount = viewPager.itemDecorationCount
            repeat(removeCount) { index ->
                // Each removal shifts the rest down, so the first one is removed each time.
                viewPager.removeItemDecorationAt(0)
            }
            viewPager.addItemDecoration(decoration)

            // Neighbour pages are kept offscreen only when they can be partly visible
            val layoutMode = div.r
            // For va_2 the limit is raised only when its resolved value is below 100; for ua_2
            // only when its resolved value is above 0. For example, 100 or 0 returns early and
            // leaves the limit unchanged.
            if (layoutMode is va_2) {
                if (!((layoutMode.c.a.a.a(resolver) as Number).toDouble() < 100.0)) {
                    return
                }
            } else {
                if (layoutMode !is ua_2) {
                    // Any layout mode other than these two types throws.
                    throw NoWhenBranchMatchedException()
                }
                if ((layoutMode.c.a.b.a(resolver) as Number).toLong() <= 0L) {
                    return
                }
            }
            // Compared first so the setter runs only on a real change.
            if (pagerView.viewPager.offscreenPageLimit != 1) {
                pagerView.viewPager.offscreenPageLimit = 1
            }
        }

        // Fills and returns the Rect held in binder.delegate. The binder must already hold a Rect
        // there, and every caller gets back the same object, which the next call overwrites.
        @JvmStatic
        fun resolvePadding(
            binder: PagerDependencies,
            insets: a6_2?,
            resources: Resources,
            resolver: h_2
        ): Rect {
            val padding: Rect
            // Without insets, the padding is zero on all sides.
            if (insets == null) {
                (binder.delegate as Rect).set(0, 0, 0, 0)
                padding = binder.delegate as Rect
            } else {
                val metrics = resources.displayMetrics
                val unit = insets.g.a(resolver) as ee?
                val endExpression = insets.b
                val startExpression = insets.e

                // When neither start e nor end b is given, left and right come straight from c and
                // d, whatever the layout direction.
                if (startExpression == null && endExpression == null) {
                    (binder.delegate as Rect).left = l1_2.E2(insets.c.a(resolver) as Long?, metrics, unit)
                    (binder.delegate as Rect).right = l1_2.E2(insets.d.a(resolver) as Long?, metrics, unit)
                } else {
                    val layoutDirection = resources.configuration.layoutDirection
                    // In LTR, start maps to left and end to right; in RTL they swap. A missing one
                    // passes null to E2.
                    if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                        (binder.delegate as Rect).left =
                            l1_2.E2(startExpression?.a(resolver) as Long?, metrics, unit)
                        (binder.delegate as Rect).right =
                            l1_2.E2(endExpression?.a(resolver) as Long?, metrics, unit)
                    } else {
                        (binder.delegate as Rect).left =
                            l1_2.E2(endExpression?.a(resolver) as Long?, metrics, unit)
                        (binder.delegate as Rect).right =
                            l1_2.E2(startExpression?.a(resolver) as Long?, metrics, unit)
                    }
                }

                (binder.delegate as Rect).top = l1_2.E2(insets.f.a(resolver) as Long?, metrics, unit)
                (binder.delegate as Rect).bottom = l1_2.E2(insets.a.a(resolver) as Long?, metrics, unit)
                // By this point top has come from f and bottom from a, resolved with the same unit
                // g as the sides.
                padding = binder.delegate as Rect
            }

            return padding
        }

        // Packs three booleans into bits: c gives 1, d gives 2 and b gives 4, so c and b true
        // return 5. Null options return 0.
        @JvmStatic
        fun resolveFlags(
            binder: PagerDependencies,
            options: m4_2?,
            resolver: h_2
        ): Int {
            var flag = 0
            if (options != null) {
                // Each expression must resolve to a non-null Boolean, or the cast throws.
                if (options.c.a(resolver) as Boolean) {
                    flag = flag or 1
                }
                if (options.d.a(resolver) as Boolean) {
                    flag = flag or 2
                }
                if (options.b.a(resolver) as Boolean) {
                    flag = flag or 4
                }
            }
            return flag
        }

        // Installs a new d7.l1_2 page transformer built from the item spacing, the two preview
        // offsets, the orientation and the saved states.
        @JvmStatic
        fun updatePageTransformer(
            binder: PagerDependencies,
            pagerView: x_2,
            div: ta_2,
            resolver: h_2,
            savedStates: SparseArray<Parcelable?>?
        ) {
            val displayMetrics = pagerView.resources.displayMetrics
            val orientation = div.t.a(resolver) as sa_2?
            val itemSpacing = l1_2.A2(
                div.p,
                displayMetrics,
                resolver
            )

            val displayMetrics2 = pagerView.resources.displayMetrics
            val previewLayout = div.u
            val orientation2 = div.t.a(resolver) as sa_2?
            val previousItemVisibleOffset = if (previewLayout == null) {
                0f
            } else if (orientation2 == sa_2.HORIZONTAL) {
                val expression = previewLayout.e
                if (expression != null) {
                    l1_2.M0(expression.a(resolver) as Long?, displayMetrics2)
                } else if (l1_2.C1(pagerView)) {
                    l1_2.M0(previewLayout.d.a(resolver) as Number?, displayMetrics2)
                } else {
                    l1_2.M0(previewLayout.c.a(resolver) as Number?, displayMetrics2)
                }
            } else {
                l1_2.M0(previewLayout.f.a(resolver) as Number?, displayMetrics2)
            }

            val displayMetrics3 = pagerView.resources.displayMetrics
            val orientation3 = div.t.a(resolver) as sa_2?
            val nextItemVisibleOffset = if (previewLayout == null) {
                0f
            } else if (orientation3 == sa_2.HORIZONTAL) {
                val expression = previewLayout.b
                if (expression != null) {
                    l1_2.M0(expression.a(resolver) as Long?, displayMetrics3)
                } else if (l1_2.C1(pagerView)) {
                    l1_2.M0(previewLayout.c.a(resolver) as Number?, displayMetrics3)
                } else {
                    l1_2.M0(previewLayout.d.a(resolver) as Number?, displayMetrics3)
                }
            } else {
                l1_2.M0(previewLayout.a.a(resolver) as Number?, displayMetrics3)
            }

            pagerView.viewPager.setPageTransformer(
                d7.l1_2(
                    binder,
                    div,
                    pagerView,
                    resolver,
                    previousItemVisibleOffset,
                    nextItemVisibleOffset,
                    itemSpacing,
                    orientation,
                    savedStates
                )
            )
        }

        // A child alignment wins when set and is resolved with childResolver. Otherwise the
        // container's m and n are mapped through p2 and q2 with the parent resolver, unless G1
        // holds for the container, in which case that axis stays null.
        @JvmStatic
        fun applyAlignment(
            view: View,
            container: n4_2,
            child: m3_2,
            resolver: h_2,
            childResolver: h_2
        ) {
            val horizontalExpression = child.e()
            val horizontalAlignment = if (horizontalExpression != null) {
                horizontalExpression.a(childResolver) as f2_2?
            } else if (l1_2.G1(container, resolver)) {
                null
            } else {
                l1_2.p2(container.m.a(resolver) as t4_2?)
            }
            val verticalExpression = child.m()
            // Starts null, so an absent child value with G1 true passes null to L.
            var verticalAlignment: g2_2? = null
            if (verticalExpression != null) {
                verticalAlignment = verticalExpression.a(childResolver) as g2_2?
            } else if (!l1_2.G1(container, resolver)) {
                verticalAlignment = l1_2.q2(container.n.a(resolver) as u4_2?)
            }

            l1_2.L(view, horizontalAlignment, verticalAlignment)
        }

        // Reports without throwing when the size's b is an x9_2. The error is added to the
        // collector's d list, and then c is called.
        @JvmStatic
        fun checkChildSize(
            size: zd,
            child: m3_2,
            errorCollector: i7.c_2
        ) {
            if (size.b() is x9_2) {
                val id = child.id
                // An absent id leaves the message without the id clause.
                val idSuffix = if (id == null) "" else " with id='$id'"
                val message = String.format(
                    "Incorrect child size. Container with wrap layout mode contains child%s with match_parent size along the cross axis.",
                    idSuffix
                )
                val error = Throwable(message)
                errorCollector.d.add(error)
                errorCollector.c()
            }
        }

        // The first and last positions subtract their start or end offset from a base value, while
        // every other position gets a value that does not depend on the offsets.
        @JvmStatic
        fun computePageOffset(
            div: ta_2,
            pagerView: x_2,
            resolver: h_2,
            position: Int,
            startOffset: Float,
            endOffset: Float
        ): Float {
            val displayMetrics = pagerView.resources.displayMetrics
            val pageSpacing = l1_2.A2(div.p, displayMetrics, resolver)
            val adapter = (l1_2.Y0(pagerView.viewPager) as RecyclerView).adapter
            // The adapter must be set, or the !! throws. With a single item, lastPosition is 0 and
            // the position 0 branch wins.
            val lastPosition = adapter!!.itemCount - 1
            val layoutMode = div.r
            if (layoutMode is ua_2) {
                var padding = l1_2.A2(layoutMode.c.a, displayMetrics, resolver)
                // Example: padding 10 and spacing 4 give 24, and the first page with startOffset
                // 30 gets -6, which is clamped to 0.
                val fullPadding = 2 * padding + pageSpacing
                if (position == 0) {
                    padding = fullPadding - startOffset
                } else if (position == lastPosition) {
                    padding = fullPadding - endOffset
                }
                return padding.coerceAtLeast(0f)
            }
            val pagerDimensionPx = if (div.t.a(resolver) == sa_2.HORIZONTAL) {
                pagerView.viewPager.width
            } else {
                pagerView.viewPager.height
            }
            // The va_2 value is truncated to a whole number and divided by 100. A value of 80
            // gives a reduction of 0.2, so a 1000-pixel pager returns 100 for middle pages.
            val offsetReduction =
                1 - ((layoutMode as va_2).c.a.a.a(resolver) as Number).toDouble().toInt() / 100.0f
            // The first and last pages apply d7.s1_2, built from the reduction, spacing and size,
            // to their own offset.
            val offset = d7.s1_2(offsetReduction, pageSpacing, pagerDimensionPx)
            return when (position) {
                0 -> (offset.invoke(startOffset) as Number).toFloat()
                lastPosition -> (offset.invoke(endOffset) as Number).toFloat()
                else -> pagerDimensionPx * offsetReduction / 2
            }
        }
    }

    // Access to the delegate container is restricted to the declared dependencies
    override fun a(c: Class<*>): Any? {
        // The class is first converted by u_2.a and then checked against the same source set that
        // c uses.
        if (!(source as Set<*>).contains(u_2.a(c))) {
            val message = String.format("Attempting to request an undeclared dependency %s.", c)
            throw s1_2(message)
        }
        // The lookup reaches delegate only after the check passes. For o5.a_2, the value is cast,
        // so a value of another type throws, and a new v_2 is returned in its place.
        val value = (delegate as u4.d_2).a(c)
        if (c != o5.a_2::class.java) {
            return value
        }
        value as o5.a_2
        return v_2()
    }

    /**
     * Each lookup kind has its own allowed set: b uses input, c uses source, d uses holder, e uses
     * target and f uses item.
     */
    override fun b(qualified: u_2): q5.c_2? {
        if (!(input as Set<*>).contains(qualified)) {
            throw s1_2(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", qualified))
        }
        return (delegate as u4.d_2).b(qualified)
    }

    override fun c(qualified: u_2): Any? {
        if (!(source as Set<*>).contains(qualified)) {
            throw s1_2(String.format("Attempting to request an undeclared dependency %s.", qualified))
        }
        return (delegate as u4.d_2).c(qualified)
    }

    override fun d(qualified: u_2): q5.c_2? {
        if (!(holder as Set<*>).contains(qualified)) {
            throw s1_2(String.format("Attempting to request an undeclared dependency Provider<%s>.", qualified))
        }
        return (delegate as u4.d_2).d(qualified)
    }

    override fun e(qualified: u_2): Set<*>? {
        if (!(target as Set<*>).contains(qualified)) {
            throw s1_2(String.format("Attempting to request an undeclared dependency Set<%s>.", qualified))
        }
        return (delegate as u4.d_2).e(qualified)
    }

    override fun f(qualified: u_2): q5.b_2? {
        if (!(item as Set<*>).contains(qualified)) {
            throw s1_2(String.format("Attempting to request an undeclared dependency Deferred<%s>.", qualified))
        }
        return (delegate as u4.d_2).f(qualified)
    }

    /**
     * Converts the class first and then goes through d's check.
     */
    override fun g(c: Class<*>): q5.c_2? {
        return d(u_2.a(c))
    }

    /**
     * Collects every missing required field before throwing, so all of them are named at once. For
     * example, holder and output both null give "Missing required properties: registrationStatus
     * tokenCreationEpochInSecs".
     */
    fun build(): s5.a_2 {
        var missing = if (holder as s5.c_2? == null) {
            " registrationStatus"
        } else {
            ""
        }
        if (input as Long? == null) {
            missing = missing + " expiresInSecs"
        }
        if (output as Long? == null) {
            missing = missing + " tokenCreationEpochInSecs"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // source, holder, item, target, input, output and delegate are passed in that order; only
        // holder, input and output were checked, so the strings may be null.
        return s5.a_2(
            source as String?,
            holder as s5.c_2?,
            item as String?,
            target as String?,
            input as Long?,
            output as Long?,
            delegate as String?
        )
    }

    /**
     * Fills the background first and then strokes the border over it, so the stroke sits on top.
     * Each part is drawn only when its data exists.
     */
    fun drawBorder(radii: FloatArray?, left: Float, top: Float, right: Float, bottom: Float) {
        val rect = RectF()
        rect.set(left, top, right, bottom)
        val background = item as ug?
        val fill = background?.b
        // Only an se fill is painted; any other background kind draws nothing here.
        if (fill is se) {
            val fillPaint = Paint()
            fillPaint.style = Paint.Style.FILL
            fillPaint.color = (fill.a.a(input as h_2) as Number).toInt()
            val canvas = target as Canvas
            val path = Path()
            path.reset()
            // Null radii give square corners.
            if (radii == null) {
                path.addRect(rect, Path.Direction.CW)
            } else {
                path.addRoundRect(rect, radii, Path.Direction.CW)
            }
            path.close()
            canvas.drawPath(path, fillPaint)
        }
        val border = holder as xg?
        if (border?.b != null) {
            val strokeRect = RectF()
            val stroke = (holder as xg).b
            // The stroke is drawn inside the bounds, so it is inset by half its width
            val halfWidth = l3.a_2.c2(source as DisplayMetrics, input as h_2, stroke!!) / 2
            // Example: bounds 0 to 100 with stroke width 4 become 2 to 98, and each edge is
            // clamped at 0.
            strokeRect.set(
                Math.max(0.0f, left + halfWidth),
                Math.max(0.0f, top + halfWidth),
                Math.max(0.0f, right - halfWidth),
                Math.max(0.0f, bottom - halfWidth)
            )
            var strokeRadii: FloatArray? = null
            if (radii != null) {
                // The radii shrink by the same half width so the inner curve follows the outer
                // one, never dropping below 0. The caller's array is cloned, not changed.
                strokeRadii = radii.clone()
                for (i in strokeRadii.indices) {
                    strokeRadii[i] = Math.max(0.0f, radii[i] - halfWidth)
                }
            }
            val canvas = target as Canvas
            val path = Path()
            path.reset()
            if (strokeRadii == null) {
                path.addRect(strokeRect, Path.Direction.CW)
            } else {
                path.addRoundRect(strokeRect, strokeRadii, Path.Direction.CW)
            }
            path.close()
            // Uses the stroke paint prepared by the display-metrics constructor.
            canvas.drawPath(path, output as Paint)
        }
    }

    /**
     * Converts the class and then goes through f's item check.
     */
    fun getDeferred(c: Class<*>): q5.b_2? {
        return f(u_2.a(c))
    }

    /**
     * Needs an instance whose source is a Context. The fields are then reused for dialog parts:
     * holder holds the Dialog, input the name field, output the emoji view, item a copy of the
     * emotion and delegate the add button.
     */
    fun showEmotionDialog(emotion: Emotion) {
        val context = source as Context
        val dialog = Dialog(context)
        holder = dialog
        dialog.setContentView(R.layout.dialog_add_emotion)
        val params = WindowManager.LayoutParams()
        val window: Window = Objects.requireNonNull((holder as Dialog).window)!!
        params.copyFrom(window.attributes)
        // The dialog takes 98 percent of the screen width; a 1080-pixel screen gives 1058.
        params.width = ((source as Context).resources.displayMetrics.widthPixels * 0.98).toInt()
        (holder as Dialog).window!!.attributes = params
        (holder as Dialog).setCancelable(false)
        val nameInput = (holder as Dialog).findViewById<EditText>(R.id.new_emotion_name)
        input = nameInput
        nameInput!!.requestFocus()
        output = (holder as Dialog).findViewById<TextView>(R.id.selected_emoji)
        val title = (holder as Dialog).findViewById<TextView>(R.id.new_emotion_title)
        val name = emotion.name
        val emoji = emotion.icon
        val type = emotion.type
        // A new Emotion is built from name, type and icon, so the dialog edits a copy rather than
        // the passed object.
        item = Emotion(name, type, emoji)
        val titleContext = source as Context
        // Types 1 and 2 pick the positive and negative titles. Any other type shows not_chosen and
        // keeps the title's default text color.
        title!!.text = when (type) {
            1 -> titleContext.getString(R.string.positive)
            2 -> titleContext.getString(R.string.negative)
            else -> titleContext.getString(R.string.not_chosen)
        }
        if (type == 1) {
            title.setTextColor((source as Context).getColor(R.color.positive_light))
        } else if (type == 2) {
            title.setTextColor((source as Context).getColor(R.color.negative))
        }
        // An existing emotion is edited, so its current values are shown
        val id = emotion.id
        // An id of 0 leaves the fields empty and the copy's id unset.
        if (id != 0) {
            (item as Emotion).id = id
            (input as EditText).setText(emotion.name)
            val currentEmoji = emotion.icon
            // A null or empty icon shows the icon_not_select text instead, without scaling.
            if (!currentEmoji.isNullOrEmpty()) {
                (output as TextView).text = emotion.icon
                (output as TextView).scaleX = 1.5f
                (output as TextView).scaleY = 1.5f
            } else {
                (output as TextView).text = (source as Context).getString(R.string.icon_not_select)
            }
        }
        (holder as Dialog).findViewById<MaterialButton>(R.id.open_emoji_btn)!!
            .setOnClickListener(EmotionDialogClickListener(this, 0))
        (holder as Dialog).findViewById<ImageButton>(R.id.dialog_cancel_btn)!!
            .setOnClickListener(EmotionDialogClickListener(this, 1))
        // The three listeners differ only by variant 0, 1 or 2, and each receives this instance
        // and so its fields.
        val addButton = (holder as Dialog).findViewById<ImageButton>(R.id.add_emotion_btn)
        delegate = addButton
        addButton!!.setOnClickListener(EmotionDialogClickListener(this, 2))
        (holder as Dialog).show()
    }

    /**
     * Requires the database constructor. assertNotMainThread throws on the main thread, and the
     * update runs inside its own transaction.
     */
    fun updateUnit(unit: Unit) {
        (source as RoomDatabase).assertNotMainThread()
        (source as RoomDatabase).beginTransaction()
        try {
            val adapter = item as DaoEntityAdapter
            val statement = adapter.acquire()
            // The statement is released even if binding or execution throws. The transaction is
            // marked successful only after the write, while endTransaction always runs.
            try {
                adapter.bind(statement, unit)
                statement.executeUpdateDelete()
            } finally {
                adapter.release(statement)
            }
            (source as RoomDatabase).setTransactionSuccessful()
        } finally {
            (source as RoomDatabase).endTransaction()
        }
    }

    /**
     * Requires the three-argument constructor. Under the keys lock, the value is offered to the
     * current b5.d_2 through b; a false result returns without doing anything.
     */
    fun updateValue(value: String) {
        val keys = input as o_2
        synchronized(keys) {
            if (!((keys.b as AtomicMarkableReference<*>).reference as b5.d_2).b(value)) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            val marked = keys.b as AtomicMarkableReference<Any?>
            // Keeps the same reference and sets its mark to true.
            marked.set(marked.reference as b5.d_2, true)
        }
        // Builds variant 2 of p5.b_2 around keys.
        val task = p5.b_2(2, keys)
        @Suppress("UNCHECKED_CAST")
        val pending = keys.c as AtomicReference<Any?>
        // Only one write task is scheduled until the pending one has run
        do {
            // Only one caller's compareAndSet from null succeeds. A failure means a task is
            // already pending, so pending is non-null and the loop ends without scheduling.
            if (pending.compareAndSet(null, task)) {
                ((keys.d as PagerDependencies).holder as f_2).s(task)
                break
            }
        } while (pending.get() == null)
    }

    /**
     * Rejects null with NullPointerException, so build's registrationStatus check fails only when
     * the status was never set.
     */
    fun setRegistrationStatus(status: s5.c_2?) {
        if (status == null) {
            throw NullPointerException("Null registrationStatus")
        }
        holder = status
    }

    /**
     * Stores the state in delegate before notifying, so listeners that read it see the new value.
     * holder must be a set of r9.l_2 listeners, each called in the set's iteration order.
     */
    fun updateState(state: i7.h_2) {
        delegate = state
        for (listener in holder as Set<*>) {
            (listener as r9.l_2).invoke(state)
        }
    }
}
