// SKELETON
package com.robinhood.ticker;

public class TickerView {
}
