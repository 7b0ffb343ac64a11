package com.facebook.ads;

import java.util.EnumSet;

/**
 * Asset types that can be passed when loading an ad.
 */
public enum p {
    /**
     * Order fixes each constant's ordinal.
     */
    NONE,
    ICON,
    IMAGE,
    VIDEO;
    
    /**
     * All asset types.
     */
    public static final EnumSet<p> e = EnumSet.allOf(p.class);
}
