/*
 * Defines the base for one row of a debug list, holding a title, a detail and a row kind.
 * Subclasses fill in the text and may override the spacing, colour and selectability defaults.
 */
package com.applovin.impl.mediation.debug.model;

import android.text.SpannedString;

public abstract class ListItemViewModel
{
    public SpannedString detail;
    public SpannedString title;
    public ViewType type;

    public ListItemViewModel(final ViewType type) {
        this.type = type;
    }

    public SpannedString getDetail() {
        return this.detail;
    }

    public SpannedString getTitle() {
        return this.title;
    }

    public int getSpacing() {
        return 0;
    }

    public int getTextColor() {
        // ARGB value 0xFF000000, opaque black.
        return -16777216;
    }

    public boolean isSelectable() {
        return false;
    }

    public enum ViewType
    {
        SECTION(0),
        SIMPLE(1),
        DETAIL(2),
        RIGHT_DETAIL(3),
        COUNT(4);

        /**
         * Each value equals the constant's declaration position, so it matches ordinal().
         */
        public final int value;
        
        private ViewType(final int value) {
            this.value = value;
        }
    }
}
