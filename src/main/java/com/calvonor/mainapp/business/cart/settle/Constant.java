package com.calvonor.mainapp.business.cart.settle;

/**
 * Values the settle screens pass to each other.
 */
public final class Constant {

    private Constant() {
    }

    public static final class IntentDataConstant {
        /** The order to confirm is a staged (分阶段) order. */
        public static final int TYPE_STAGE_SETTLE = 2;

        private IntentDataConstant() {
        }
    }
}
