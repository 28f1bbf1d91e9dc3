package com.mmall.jz.xf;

/**
 * These ids must match the keys in DataBinderMapperImpl.InnerBrLookup, where 0 is "_all".
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int onClickListener = 2;

  /**
   * Other names the binding classes use for the same ids: "all" for the whole-object change 0, and
   * "clickListener" for the listener variable, which callers set with id 2 whatever its name.
   */
  public static final int all = 0;

  public static final int clickListener = 2;
}
