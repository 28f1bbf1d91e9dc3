package com.calvonor.mainapp.business.mine.shoppinglist;

/**
 * Close of the dialog that says the guide price is no longer valid: leaves the screen, as for a
 * goods item off the shelf.
 */
class PriceOffClickListener extends ProductOffClickListener {

    PriceOffClickListener(GuidPriceDetailsActivity activity) {
        super(activity);
    }
}
