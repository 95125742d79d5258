/*
 * Defines a standalone two-method view that shows a PairConfDetailModel and leaves its screen.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.PairConfDetailModel;

public abstract interface PairConfView
{
  public abstract void leaveJoinPairConfActivity();
  
  public abstract void showPairConfDetail(PairConfDetailModel paramPairConfDetailModel);
}
