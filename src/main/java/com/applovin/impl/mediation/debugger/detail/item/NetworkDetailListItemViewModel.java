/*
 * Holds the data for one row of a network detail list. A Builder collects the row type,
 * visibility, texts and colors through its public fields or setText, and build passes the Builder
 * itself to the constructor. The constructor copies those values into final fields and into the
 * inherited title and detail.
 */
package com.applovin.impl.mediation.debugger.detail.item;

import android.text.SpannedString;

import com.applovin.impl.mediation.debug.model.ListItemViewModel;

/**
 * Network detail item.
 *
 */
public class NetworkDetailListItemViewModel
    extends ListItemViewModel
{
    public final String detailText;
    public final int textColor;
    public final int detailTextColor;

    public final boolean visible;

    public NetworkDetailListItemViewModel(final Builder builder)
    {
        super( builder.type );

        // The Builder's names cross over here: the SpannedString builder.detailText becomes
        // detail, while the plain string builder.detailString becomes this class's detailText.
        title = builder.text;
        detail = builder.detailText;
        detailText = builder.detailString;
        textColor = builder.textColor;
        detailTextColor = builder.detailTextColor;
        visible = builder.visible;
    }

    /*
     * Overrides
     * */

    @Override
    public boolean isSelectable()
    {
        // A row is selectable only when the builder's visible flag was set, and that flag defaults
        // to false.
        return visible;
    }

    @Override
    public int getSpacing()
    {
        return textColor;
    }

    @Override
    public int getTextColor()
    {
        return textColor;
    }

    @Override
    public String toString()
    {
        return "NetworkDetailListItemViewModel{" +
                "text=" + title +
                ", detailText=" + detail +
                '}';
    }

    /*
     *
     * Builders
     *
     * */

    public static class Builder
    {
        /**
         * Any field left unset keeps these defaults: DETAIL type, not visible, null texts, and
         * colors of 0.
         */
        public ViewType type = ViewType.DETAIL;
        public boolean visible = false;

        public SpannedString text;
        public String detailString;
        public SpannedString detailText;

        public int textColor;
        public int detailTextColor;

        /**
         * Wraps the plain string in a SpannedString, and returns the Builder so calls can be
         * chained before build.
         */
        public Builder setText(String text)
        {
            this.text = new SpannedString( text );
            return this;
        }

        public NetworkDetailListItemViewModel build()
        {
            return new NetworkDetailListItemViewModel( this );
        }
    }
}
