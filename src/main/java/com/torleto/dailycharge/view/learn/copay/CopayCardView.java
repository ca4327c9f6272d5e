package com.torleto.dailycharge.view.learn.copay;

import com.a.a.g_2;

/**
 * Declares no members; everything comes from g_2.
 */
public interface CopayCardView extends g_2 {
}
