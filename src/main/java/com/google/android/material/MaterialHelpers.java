package com.google.android.material;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewParent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

import app.reflect.NullCheckKt;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/** Static helpers for colors, theme attributes, animations, shapes and dates. */
public final class MaterialHelpers {

  /**
   * Creates an animator that plays the reveal property animation and a circular reveal of the
   * view together.
   */
  public static Animator createCircularReveal(
      CircularRevealWidget view, float x, float y, float maxRadius) {
    ObjectAnimator revealFillAnimator =
        ObjectAnimator.ofObject(
            view,
            CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
            CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
            new CircularRevealWidget.RevealInfo(x, y, maxRadius));
    // The circular reveal starts from the radius in the current reveal info, so that info must be
    // set before calling. Both animations run together.
    CircularRevealWidget.RevealInfo revealInfo = view.getRevealInfo();
    if (revealInfo == null) {
      throw new IllegalStateException(
          "Caller must set a non-null RevealInfo before calling this.");
    }
    Animator revealCircularAnimator =
        ViewAnimationUtils.createCircularReveal(
            (View) view, (int) x, (int) y, revealInfo.radius, maxRadius);

    AnimatorSet set = new AnimatorSet();
    set.playTogether(revealFillAnimator, revealCircularAnimator);

    return set;
  }

  /**
   * Euclidean distance. For example, (0,0) to (3,4) gives 5.
   */
  public static float dist(float x1, float y1, float x2, float y2) {
    return (float) Math.hypot(x2 - x1, y2 - y1);
  }

  /**
   * Plays the given animators together, preceded in the list by an empty animator that lasts as
   * long as the longest of them.
   */
  public static void playTogether(AnimatorSet animatorSet, List<Animator> animators) {
    // The longest span is start delay plus duration. For example, delays 100 and 0 with durations
    // 200 and 500 give 500. An empty list gives 0.
    long totalDuration = 0;
    for (int i = 0, size = animators.size(); i < size; i++) {
      final Animator anim = animators.get(i);
      long currentEnd = anim.getStartDelay() + anim.getDuration();
      totalDuration = Math.max(totalDuration, currentEnd);
    }
    // Adds a ValueAnimator that lasts the entire duration.
    Animator dummy = ValueAnimator.ofInt(0, 0);
    dummy.setDuration(totalDuration);
    // Inserts into the caller's list, so the list must be mutable. The zero-change animator pads
    // the set to the full span.
    animators.add(0, dummy);

    animatorSet.playTogether(animators);
  }

  /**
   * Throws IllegalArgumentException naming the view's class when the theme lacks the attribute.
   */
  public static int getColor(View view, int attr) {
    return resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
  }

  /**
   * The overlay's own alpha is scaled by alpha before the overlay is laid over the background. For
   * example, 0.5 on an opaque overlay gives round(127.5) = 128.
   */
  public static int layer(int backgroundColor, int overlayColor, float alpha) {
    int overlayAlpha = Color.alpha(overlayColor);

    int alphaColor = ColorUtils.setAlphaComponent(overlayColor, Math.round(overlayAlpha * alpha));
    return ColorUtils.compositeColors(alphaColor, backgroundColor);
  }

  /**
   * Returns defaultValue when the theme does not resolve the attribute.
   */
  public static int getColor(Context context, int attr, int defaultValue) {
    TypedValue tv = resolve(context, attr);

    if (tv != null) {
      return tv.data;
    }
    return defaultValue;
  }

  /**
   * Throws IllegalArgumentException with the component and attribute names instead of returning a
   * default.
   */
  public static int resolveOrThrow(Context context, int attributeResId, String componentName) {
    TypedValue tv = resolve(context, attributeResId);
    if (tv != null) {
      return tv.data;
    } else {
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
              componentName, context.getResources().getResourceName(attributeResId)));
    }
  }

  /**
   * Only a boolean-typed value counts. A missing attribute or any other type gives defaultValue.
   */
  public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
    TypedValue tv = resolve(context, attr);
    return (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) ? (tv.data != 0) : defaultValue;
  }

  /**
   * Follows references while resolving. Returns null when the theme does not define the attribute.
   */
  public static TypedValue resolve(Context context, int attr) {
    TypedValue tv = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, tv, true)) {
      return tv;
    }
    return null;
  }

  /**
   * Linear blend from value at fraction 0 to max at fraction 1. For example, value 2, max 10 and
   * fraction 0.25 give 4.
   */
  public static float lerp(float value, float max, float fraction) {
    return fraction * max + (1.0f - fraction) * value;
  }

  /**
   * Adds up the elevation of the view's parents and applies it to the given
   * {@link MaterialShapeDrawable} when its elevation overlay is enabled.
   */
  public static void setParentAbsoluteElevation(View view, MaterialShapeDrawable elevatedSurface) {
    // The sum covers only parents that are Views, so the walk stops at the first non-View parent.
    // The surface's updateZ() runs only when the total changed.
    boolean elevationOverlayEnabled =
        elevatedSurface.drawableState.elevationOverlayProvider != null
            && elevatedSurface.drawableState.elevationOverlayProvider.themeElevationOverlayEnabled;
    if (elevationOverlayEnabled) {
      // Adds all the elevation from the view's parents in order to set the right overall elevation.
      float elevation = 0;
      ViewParent viewParent = view.getParent();
      while (viewParent instanceof View) {
        elevation += ((View) viewParent).getElevation();
        viewParent = viewParent.getParent();
      }
      MaterialShapeDrawable.MaterialShapeDrawableState state = elevatedSurface.drawableState;
      if (state.parentAbsoluteElevation != elevation) {
        state.parentAbsoluteElevation = elevation;
        elevatedSurface.updateZ();
      }
    }
  }

  /**
   * Sets the elevation of the view's {@link MaterialShapeDrawable} background.
   */
  public static void setElevation(View view, float elevation) {
    // Does nothing unless the background is a MaterialShapeDrawable. updateZ() runs only when the
    // value changed.
    Drawable background = view.getBackground();
    if (background instanceof MaterialShapeDrawable) {
      MaterialShapeDrawable elevatedSurface = (MaterialShapeDrawable) background;
      MaterialShapeDrawable.MaterialShapeDrawableState state = elevatedSurface.drawableState;
      if (state.elevation != elevation) {
        state.elevation = elevation;
        elevatedSurface.updateZ();
      }
    }
  }

  /**
   * A resource id is loaded through the context first. Without an id, or on a null result, the
   * array's own value is used.
   */
  public static ColorStateList getColorStateList(
      Context context, TypedArray attributes, int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = context.getColorStateList(resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attributes.getColorStateList(index);
  }

  /**
   * Same lookup order as the TypedArray overload, read through a TintTypedArray.
   */
  public static ColorStateList getColorStateList(
      Context context, TintTypedArray attributes, int index) {
    if (attributes.wrapped.hasValue(index)) {
      int resourceId = attributes.wrapped.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = context.getColorStateList(resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attributes.getColorStateList(index);
  }

  /**
   * Same lookup order, for drawables.
   */
  public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable value = AppCompatResources.getDrawable(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attributes.getDrawable(index);
  }

  /**
   * Maps the listed attribute values to PorterDuff modes. Every other value returns defaultMode.
   */
  public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  /**
   * Returns no filter when tint or mode is null. Otherwise it uses the tint's color for the
   * drawable's current state, or transparent when no state matches.
   */
  public static PorterDuffColorFilter updateTintFilter(
      Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
    return (tint == null || tintMode == null)
        ? null
        : new PorterDuffColorFilter(tint.getColorForState(drawable.getState(), Color.TRANSPARENT),
            tintMode);
  }

  /** Returns today's date in a UTC calendar with the time of day cleared. */
  public static Calendar getTodayCalendar() {
    return getDayCopy(Calendar.getInstance());
  }

  /**
   * Copies the instant into UTC, then keeps only the UTC year, month and day on a cleared
   * calendar. Near midnight this date can differ from the local one.
   */
  public static Calendar getDayCopy(Calendar calendar) {
    Calendar utc = getUtcCalendarOf(calendar);
    Calendar dayCalendar = getUtcCalendar();
    dayCalendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
    return dayCalendar;
  }

  /** Returns a cleared UTC calendar. */
  public static Calendar getUtcCalendar() {
    return getUtcCalendarOf(null);
  }

  /**
   * Null gives a cleared UTC calendar with all fields unset. Otherwise the result holds the same
   * instant as the given calendar, in UTC.
   */
  public static Calendar getUtcCalendarOf(Calendar source) {
    Calendar calendar = Calendar.getInstance(getTimeZone());
    if (source == null) {
      calendar.clear();
    } else {
      calendar.setTimeInMillis(source.getTimeInMillis());
    }
    return calendar;
  }

  public static TimeZone getTimeZone() {
    return TimeZone.getTimeZone("UTC");
  }

  /**
   * 1 gives a cut corner. 0 and any other value give a rounded corner.
   */
  public static CornerTreatment createCornerTreatment(int type) {
    switch (type) {
      case 1:
        return new CutCornerTreatment();
      case 0:
      default:
        return new RoundedCornerTreatment();
    }
  }

  /**
   * Primitive classes map to their wrappers, for example int to Integer and void to Void. Other
   * classes pass through. For a null argument, if throwParamIsNull returns, throw null raises
   * NullPointerException.
   */
  public static final <T> Class<T> getJavaObjectType(KClass<T> $this$javaObjectType) {
    if ($this$javaObjectType == null) {
      NullCheckKt.throwParamIsNull("$this$javaObjectType");
      throw null;
    }
    final Class<T> jClass =
        (Class) ((ClassBasedDeclarationContainer) $this$javaObjectType).getJClass();
    if (!jClass.isPrimitive()) {
      return jClass;
    }

    switch (jClass.getName()) {
      case "boolean": {
        return (Class) Boolean.class;
      }
      case "byte": {
        return (Class) Byte.class;
      }
      case "char": {
        return (Class) Character.class;
      }
      case "short": {
        return (Class) Short.class;
      }
      case "int": {
        return (Class) Integer.class;
      }
      case "float": {
        return (Class) Float.class;
      }
      case "long": {
        return (Class) Long.class;
      }
      case "double": {
        return (Class) Double.class;
      }
      case "void": {
        return (Class) Void.class;
      }
    }
    return jClass;
  }
}
