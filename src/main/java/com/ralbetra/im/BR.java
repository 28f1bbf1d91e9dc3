package com.ralbetra.im;

/**
 * Ids that data binding uses to address layout variables and observed properties. They follow the
 * other modules' BR classes: 0 is "_all" (the whole-object change an ObservableField reports), 1 the
 * view model, 2 the listener; callers set item variables with 1 and 2 whatever the layout calls them.
 * The keys in DataBinderMapperImpl.InnerBrLookup name the same ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int clickListener = 2;

  /** The names some row bindings use for the same three ids. */
  public static final int noneId = 0;

  public static final int firstId = 1;

  public static final int secondId = 2;

  public static final int onClickListener = 2;
}
