/*
 * Platform callbacks the game uses to show ads and share a score.
 */
package com.me.formz02;

public interface IActivityRequestHandler {
 public void showAds(boolean show);
 void shareScore(int score);
}
