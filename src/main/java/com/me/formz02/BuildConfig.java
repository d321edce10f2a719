package com.me.formz02;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
