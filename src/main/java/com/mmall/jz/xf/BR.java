package com.mmall.jz.xf;

/**
 * These ids must match the keys in DataBinderMapperImpl.InnerBrLookup, where 0 is "_all".
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int onClickListener = 2;
}
