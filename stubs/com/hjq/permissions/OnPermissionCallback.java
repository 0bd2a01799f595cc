package com.hjq.permissions;

import java.util.ArrayList;

/**
 * Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not served),
 * in the form the callers implement: onResult(granted, all) with every granted permission and whether
 * all were granted; onDenied(denied) when any was refused.
 */
public interface OnPermissionCallback {
    void onResult(ArrayList permissions, boolean all);

    void onDenied(ArrayList permissions);
}
