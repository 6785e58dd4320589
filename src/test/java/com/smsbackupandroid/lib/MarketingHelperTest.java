/*
 * Checks, on Robolectric's application, when MarketingHelper reports a rate prompt as due for a
 * named condition and how its promo display count advances.
 */
package com.smsbackupandroid.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarketingHelperTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void rateIsDueOnlyAtTheNthOccurrenceOfItsOwnCondition() {
		// The two helpers share one application and differ only in their condition name, so the
		// check on other shows that counts are kept per name.
		MarketingHelper opens = new MarketingHelper(app, null, "OPEN");
		MarketingHelper other = new MarketingHelper(app, null, "OTHER");
		for (int i = 1; i <= 6; i++) {
			opens.updateRateCondition();
			// Expects true only on the third update: false after updates 1 and 2, and false again
			// after updates 4 to 6.
			assertEquals(i == 3, opens.showRate(3));
		}
		// the other condition has not occurred yet
		assertTrue(other.showRate(0));
	}

	@Test
	public void promoDisplaysCountOnlyFirstStarts() {
		// The flag decides whether the count moves: true gives 1, false leaves it at 1, and true
		// again gives 2.
		assertEquals(1, MarketingHelper.getPromoDisplaysNumber(app, true));
		assertEquals(1, MarketingHelper.getPromoDisplaysNumber(app, false));
		assertEquals(2, MarketingHelper.getPromoDisplaysNumber(app, true));
		MarketingHelper.setPromoDisplaysNumber(app, 1);
		// After the count is set to 1, the next counted start reads 2, so the stored value is what
		// that start increments.
		assertEquals(2, MarketingHelper.getPromoDisplaysNumber(app, true));
	}
}
