package com.dorsaria;

/**
 * The first promo the camera list shows (PromoActivity). A tap on its download button is recorded
 * under getClickedPropertyName(), so a clicked promo is not shown again.
 */
public final class FirstPromoActivity {
	private FirstPromoActivity() {
	}

	/**
	 * Changing this key makes promos that were already clicked show again.
	 */
	public static String getClickedPropertyName() {
		return "first_promo_clicked";
	}
}
