/*
 * Ids of the ads library's data binding properties; 0 means all of them.
 */
package com.zenvafen.ads;

public class BR {
  public static final int _all = 0;

  public static final int ad = 1;
}
