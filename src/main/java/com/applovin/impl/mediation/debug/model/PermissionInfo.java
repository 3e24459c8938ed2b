/*
 * Captures a permission, its description and whether the running app currently holds it.
 */
package com.applovin.impl.mediation.debug.model;

import android.content.Context;

public class PermissionInfo
{
    public final String description;
    public final boolean granted;
    public final String permission;

    public PermissionInfo(final String permission, final String description, final Context context) {
        this.permission = permission;
        this.description = description;
        // Zero is PackageManager.PERMISSION_GRANTED, so any other result counts as not granted.
        this.granted = (context.checkCallingOrSelfPermission(this.permission) == 0);
    }
}
