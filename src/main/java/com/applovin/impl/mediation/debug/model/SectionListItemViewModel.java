/*
 * Provides a header row that shows only a title, with its kind fixed to SECTION.
 */
package com.applovin.impl.mediation.debug.model;

import android.text.SpannedString;

public class SectionListItemViewModel extends ListItemViewModel
{
    public SectionListItemViewModel(final String s) {
        super(ViewType.SECTION);
        // Only the title is set, so getDetail() returns null for section rows.
        this.title = new SpannedString(s);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SectionListItemViewModel{text=");
        sb.append(this.title);
        sb.append("}");
        return sb.toString();
    }
}
