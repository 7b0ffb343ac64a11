// Stand-in for the push SDK's Sony launcher badger: compile-only, badges are not shown.
package com.onesignal.shortcutbadger.impl;

public class SonyHomeBadger {
}
