/*
 * Material TabLayout that restyles itself when a skin is applied. applySkin walks the attribute
 * map it receives and handles the tab background, text color and selected text color itself. Any
 * other nonzero attribute goes to the handler that SkinManager has registered under that name. The
 * two text colors are collected across the whole walk and applied together at the end, so the
 * order of entries does not matter. getDefaultSkinAttrs supplies the three built-in
 * attribute-to-resource entries.
 */
package com.zalvenor.kreplacement.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.a_2;

import com.bumptech.glide.e_2;
import com.csszy.swapout.R;
import com.google.android.material.tabs.TabLayout;

import h6.SkinAttrSource;
import h6.SkinManager;

import j6.Skinnable;

import k6.SkinAttrHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SkinTabLayout extends TabLayout implements Skinnable, SkinAttrSource {

    /**
     * Shared by all instances and keyed by the three attribute names that applySkin handles
     * itself.
     */
    public static final SimpleArrayMap<String, Integer> defaultSkinAttrs;

    static {
        defaultSkinAttrs = new SimpleArrayMap<>(3);
        defaultSkinAttrs.put("tabBackground", R.color.windowBackgroundColor);
        defaultSkinAttrs.put("tabSelectedTextColor", R.color.contentColor);
        defaultSkinAttrs.put("tabTextColor", R.color.tab_selected_text_color);
    }

    public SkinTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void applySkin(SkinManager manager, Resources.Theme theme, SimpleArrayMap<String, Integer> attrMap) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(theme, "theme");
        // A null or empty map applies nothing and leaves the current styling in place.
        if (attrMap != null && !attrMap.isEmpty()) {
            int n = 0;
            // Zero means unset; both values are kept across iterations because setTabTextColors
            // needs them together.
            int tabTextColor = 0;
            int tabSelectedTextColor = 0;
            while (true) {
                if (n >= attrMap.size()) {
                    break;
                }
                String attrName = attrMap.keyAt(n);
                int attrValue = attrMap.valueAt(n);
                // attributes not handled here are delegated to the registered handler
                boolean handled = false;
                // The integer case is matched first and equals then confirms the name, so a
                // different string with the same hash is treated as unhandled.
                switch (attrName.hashCode()) {
                    case -1554954719:
                        if (attrName.equals("tabTextColor")) {
                            tabTextColor = attrValue;
                            handled = true;
                        }
                        break;
                    case 614808227:
                        if (attrName.equals("tabBackground")) {
                            // Only the tabs present now are restyled, and a tab with no view is
                            // skipped; tabs added later do not get this background.
                            int count = getTabCount();
                            for (int i = 0; i < count; i++) {
                                Tab tab = getTabAt(i);
                                View v = null;
                                if (tab != null) {
                                    v = tab.view;
                                }
                                if (v != null) {
                                    Context context = getContext();
                                    SkinManager skinManager = SkinManager.getInstance(getContext());
                                    a_2.t(skinManager.themes.get(skinManager.currentIndex));
                                    v.setBackground(e_2.r(context, attrValue, null));
                                }
                            }
                            handled = true;
                        }
                        break;
                    case 1771050694:
                        if (attrName.equals("tabSelectedTextColor")) {
                            tabSelectedTextColor = attrValue;
                            handled = true;
                        }
                        break;
                    default:
                        break;
                }

                // A zero value counts as no resource and is skipped, and a name with no registered
                // handler is silently ignored.
                if (!handled && attrValue != 0) {
                    SkinAttrHandler handler = SkinManager.attrHandlers.get(attrName);
                    if (handler != null) {
                        handler.apply(this, theme, attrName, attrValue);
                    }
                }
                // Logs each entry once per iteration, whether or not it was handled.
                Log.d("SkinTabLayout", "attrs key " + attrMap.keyAt(n) + ", value " + attrMap.valueAt(n).intValue());
                n++;
            }
            // Both colors must be present: if the map sets only tabTextColor, for example, neither
            // color is applied and the current colors remain.
            if (tabTextColor != 0 && tabSelectedTextColor != 0) {
                SkinManager skinManager = SkinManager.getInstance(getContext());
                a_2.t(skinManager.themes.get(skinManager.currentIndex));
                int normalUnSelectedColor = e_2.o(tabTextColor, null);
                SkinManager manager2 = SkinManager.getInstance(getContext());
                a_2.t(manager2.themes.get(manager2.currentIndex));
                int selectedColorInt = e_2.o(tabSelectedTextColor, null);
                setTabTextColors(normalUnSelectedColor, selectedColorInt);
            }
        }
    }

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        // Returns the shared static map itself rather than a copy, so a caller's change affects
        // every instance.
        return defaultSkinAttrs;
    }
}
