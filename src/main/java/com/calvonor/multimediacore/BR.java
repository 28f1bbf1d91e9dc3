package com.calvonor.multimediacore;

/**
 * Ids that data binding uses to address layout variables and observed properties. They follow the
 * other modules' BR classes: 0 is "_all" (the whole-object change an ObservableField reports), 1 the
 * view model, 2 the listener; callers set item variables with 1 and 2 whatever the layout calls them.
 * These ids must match the keys in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int onClickListener = 2;

  public static final int clickListener = 2;

  public static final int clickHandler = 2;

  /** The short names some bindings use for the same three ids. */
  public static final int a = 0;

  public static final int b = 1;

  public static final int c = 2;
}
