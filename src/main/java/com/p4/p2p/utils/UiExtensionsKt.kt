/*
 * Extension helpers for UI code: reaching the application's dependency components, restarting the
 * app, opening URLs and settings, keyboard control, measuring and laying out views with margins,
 * tinting drawables and committing fragment transactions. Component accessors cast
 * applicationContext to FolxApplication, so they work only under that application class. The two
 * scoped component getters call their init method before reading the component, and the destroy
 * functions clear the same component, so a read after a clear goes through init again.
 */
package com.p4.p2p.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.FolxApplication
import com.p4.resources.R
import com.p4.p2p.common.BaseActivity
import com.p4.p2p.di.component.AppComponent
import com.p4.p2p.di.component2.ComponentFactory
import com.p4.p2p.di.component3.ComponentProvider
import com.p4.p2p.splash.SplashActivity
import com.squareup.leakcanary.RefWatcher
import java.util.Calendar
import java.util.Date

/**
 * Clears the component that onboardingSingletonComponent initialises and returns.
 */
fun Context.destroyOnboardingSingletonComponent() {
    (applicationContext as FolxApplication).clearDataComponent()
}

fun Context.destroySelfCareSingletonComponent() {
    (applicationContext as FolxApplication).clearSessionComponent()
}

val Context.folxAppComponent: AppComponent
    get() = (applicationContext as FolxApplication).folxAppComponent

fun Context.getRefWatcher(): RefWatcher {
    return (applicationContext as FolxApplication).refWatcher
}

fun Context.initializeFolxAppComponent() {
    (applicationContext as FolxApplication).initFolxAppComponent()
}

/**
 * Calls initDataComponent on every read before returning dataComponent; the !! throws if it is
 * still null after that.
 */
val Context.onboardingSingletonComponent: ComponentFactory
    get() {
        (applicationContext as FolxApplication).initDataComponent()
        return (applicationContext as FolxApplication).dataComponent!!
    }

/**
 * Same pattern as onboardingSingletonComponent, for the session component.
 */
val Context.selfCareSingletonComponent: ComponentProvider
    get() {
        (applicationContext as FolxApplication).initSessionComponent()
        return (applicationContext as FolxApplication).sessionComponent!!
    }

/**
 * The order is: finish this activity, clear both scoped components, re-create the app component,
 * start the splash screen, then end the process with status 0. Nothing after exit runs.
 */
fun Activity.rebirthApp() {
    finish()
    (application as FolxApplication).clearDataComponent()
    (application as FolxApplication).clearSessionComponent()
    initializeFolxAppComponent()
    startActivity(Intent(this, SplashActivity::class.java))
    Runtime.getRuntime().exit(0)
}

/**
 * Open [url] in a Custom Tab.
 */
fun Activity.openUrlInBrowser(url: String) {
    // The toolbar colour comes from app resources. The tab opens only if some activity resolves
    // the built intent.
    val builder = CustomTabsIntent.Builder()
    builder.setToolbarColor(ContextCompat.getColor(this, R.color.munsell))
    // Nothing is launched when the close icon bitmap is unavailable
    ShareHelper.closeIconBitmap(this)?.let { closeIcon ->
        builder.setCloseButtonIcon(closeIcon)
        builder.setStartAnimations(this, R.anim.enter_from_bottom, 0)
        builder.setExitAnimations(this, 0, R.anim.exit_to_bottom)
        val customTabsIntent = builder.build()
        // The URL is set as intent data so that canOpenApp queries handlers for this exact URI
        // before launching.
        customTabsIntent.intent.let {
            val uri = Uri.parse(url)
            it.data = uri
            if (canOpenApp(it)) customTabsIntent.launchUrl(this, uri)
        }
    }
}

/**
 * Casts layoutParams to MarginLayoutParams, so the parent must supply margin params. This uses the
 * laid-out width: a width of 100 with margins of 8 and 12 gives 120.
 */
fun View.getWidthWithMargins(): Int {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    return width + layoutParams.leftMargin + layoutParams.rightMargin
}

/**
 * Hides the soft keyboard for this view's window, not only a keyboard tied to this view.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * SHOW_IMPLICIT asks the input method to show the keyboard without marking it as an explicit user
 * request.
 */
fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Returns true when at least one installed activity resolves the intent; flags of 0 apply no extra
 * filtering.
 */
fun Activity.canOpenApp(intent: Intent): Boolean {
    val packageManager = packageManager
    val activities = packageManager.queryIntentActivities(intent, 0)
    return activities.size > 0
}

/**
 * Opens this app's system details page through a package: URI. The flags keep that screen out of
 * history and recents.
 */
fun Activity.startAppSettingsScreen() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    intent.data = Uri.parse("package:" + packageName)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    startActivity(intent)
}

/**
 * Checks the plain view intent from ShareHelper, not the Custom Tabs intent that openUrlInBrowser
 * builds.
 */
fun Activity.canOpenUrlInBrowser(url: String): Boolean {
    val viewIntent = ShareHelper.createViewIntent(url)
    return canOpenApp(viewIntent)
}

/**
 * The tag is the class's simple name plus &TAG, so a class named Foo gives Foo&TAG, and two
 * fragments of one class share a tag.
 */
fun Fragment.fragmentTag(): String {
    return javaClass.simpleName + "&TAG"
}

/**
 * Lets code write subscriptions += subscription to add a subscription to the composite.
 */
operator fun rx.subscriptions.CompositeSubscription.plusAssign(subsciption: rx.Subscription) {
    add(subsciption)
}

// Password fields are returned untrimmed
fun EditText.getTrimmedText(): String = if (inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) text.toString().trim() else text.toString()

/**
 * Replaces any editor action listener set earlier on this field.
 */
fun EditText.setOnEditorActionDoneListener(action: (TextView) -> Unit) {
    this.setOnEditorActionListener(EditorActionListener(action))
}

/**
 * Parses the markdown into spans with the Bypass instance that BypassProvider returns for this
 * context.
 */
fun TextView.setMarkdownText(markdown: String) {
    text = BypassProvider.getBypass(context).markdownToSpannable(markdown)
}

/**
 * Measured counterpart of getWidthWithMargins, usable after measuring and before layout.
 */
fun View.getMeasuredWidthWithMargins(): Int {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    return measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
}

/**
 * Returns the dimension resource converted to whole pixels by getDimensionPixelSize.
 */
fun View.getDp(dimenRes: Int): Int {
    return context.resources.getDimensionPixelSize(dimenRes)
}

/**
 * For example, clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0. If min exceeds max, the result is
 * min.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    return Math.max(min, Math.min(value, max))
}

/**
 * Lifts the line limit on the message TextView so long text shows in full; the !! throws if
 * snackbar_text is not found.
 */
fun makeSnackbar(view: View, text: CharSequence, duration: Int): Snackbar {
    val snackbar = Snackbar.make(view, text, duration)
    val snackbarMessage = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    snackbarMessage!!.maxLines = Integer.MAX_VALUE
    return snackbar
}

/**
 * mutate gives this drawable its own state, so later tinting or alpha changes do not affect other
 * users of the same resource.
 */
fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? {
    return AppCompatResources.getDrawable(this, resId)?.mutate()?.let { drawable -> drawable }
}

/**
 * The bitmap takes the drawable's intrinsic size, so that width and height must be positive for
 * Bitmap.createBitmap to succeed.
 */
fun Drawable.createBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/**
 * Tints a mutated, wrapped drawable. Callers must use the returned drawable, which may not be the
 * receiver.
 */
fun Drawable.setColorStateList(colorStateList: ColorStateList): Drawable {
    var drawable = this
    drawable = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTintList(drawable, colorStateList)
    return drawable
}

/**
 * Offsets the position by the left and top margins only. With left 10, leftMargin 4 and width 50,
 * the view spans 14 to 64.
 */
fun ViewGroup.layoutView(view: View, left: Int, top: Int, width: Int, height: Int) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    val l = left + params.leftMargin
    val t = top + params.topMargin
    view.layout(l, t, l + width, t + height)
}

/**
 * Vertical counterpart of getMeasuredWidthWithMargins, adding the top and bottom margins.
 */
fun View.getMeasuredHeightWithMargins(): Int {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    return measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
}

/**
 * Adds the subpixel and anti-alias flags while keeping any paint flags already set.
 */
fun TextView.applyFont(typeface: Typeface) {
    paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    this.typeface = typeface
}

/**
 * Returns the first ImageButton child, which is taken as the navigation button, or null if there
 * is none.
 */
fun Toolbar.navigationIconView(): ImageButton?
    = (0 until childCount).find { getChildAt(it) is ImageButton }?.let { getChildAt(it) as ImageButton }

/**
 * Tints the image through ImageViewCompat; this differs from the Drawable overload of the same
 * name.
 */
fun ImageView.setColorStateList(colorStateList: ColorStateList) {
    ImageViewCompat.setImageTintList(this, colorStateList)
}

// When the fragment manager's state is saved, the activity's presenter is marked persisted before committing via b()
fun FragmentTransaction.safeCommit(activity: FragmentActivity) {
    if (activity.supportFragmentManager.isStateSaved) {
        (activity as? BaseActivity<*, *>)?.presenter?.markPersisted()
        // A plain commit() throws IllegalStateException once state is saved, so this path allows
        // state loss.
        commitAllowingStateLoss()
    } else {
        commit()
    }
}

/**
 * Takes midnight of this date in the system default zone, converts it to epoch milliseconds, and
 * sets that on a Calendar for the default locale and zone.
 */
fun org.threeten.bp.LocalDate.toCalendar(): Calendar {
    val LocalDate = atStartOfDay(org.threeten.bp.ZoneId.systemDefault())
    val timeStamp = LocalDate.toInstant().toEpochMilli()
    return Calendar.getInstance().apply { time = Date(timeStamp) }
}
