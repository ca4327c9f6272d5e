/*
 * Immutable holder of three point counts, balance, redeemed and total, set once in the constructor
 * and read through getters.
 */
package com.torleto.dailycharge.model.entity;

public class PointsData {

  private final int balance;
  private final int redeemed;
  private final int total;

  public PointsData(int balance, int redeemed, int total) {
    this.balance = balance;
    this.redeemed = redeemed;
    this.total = total;
  }

  public int getBalance() {
    return balance;
  }

  public int getRedeemed() {
    return redeemed;
  }

  public int getTotal() {
    return total;
  }

}
