/*
 * Checks the discount application arithmetic on one worked case and its variants, plus the
 * sub-bill split, the comparison with the bank's figures and the total of bill amounts. Each
 * application discounts at rate 3.6 over 360 interest days with 3 discount days, precision 2 and
 * poundage 10, and each draft falls due 90 days after the business date holding 100000.
 * calcTradeBillAmount writes its results into fields of the application it is given, which the
 * tests read back; for the worked case of one 100000 draft the interest comes to 920.00.
 */
package kd.tmc.cdm.common.helper;

import static kd.tmc.cdm.common.helper.Rows.day;
import static kd.tmc.cdm.common.helper.Rows.entries;
import static kd.tmc.cdm.common.helper.Rows.of;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.cdm.common.enums.DraftTranStatusEnum;

class TradeBillAmountHelperTest {

    /**
     * Every draft falls due 90 days after this date, so all drafts share one period to maturity.
     */
    private static final String BIZDATE = "2026-03-02";

    private static BigDecimal dec(String value) {
        return new BigDecimal(value);
    }

    /** A draft falling due 90 days after the application's business date. */
    private static DynamicObject draft(Object... more) {
        DynamicObject draft = of("draftbillexpiredate", day(BIZDATE, 90), "availableamount", dec("100000"), "amount", dec("100000"));
        // Extra name, value pairs are set after the defaults, so they override them.
        for (int i = 0; i < more.length; i += 2) {
            draft.set((String) more[i], more[i + 1]);
        }
        return draft;
    }

    /** The file's worked case: 3 discount days, rate 3.6, 360 interest days, precision 2, poundage 10. */
    private static DynamicObject application(DynamicObject... entrys) {
        return of("bizdate", day(BIZDATE, 0), "discount_days", 3, "rate", dec("3.6"), "interestday", 360,
                "currency", of("id", 1L, "amtprecision", 2), "poundage", dec("10"), "entrys", entries(entrys));
    }

    private static DynamicObject workedCase() {
        return application(of("billamt", dec("100000"), "draftbill", draft()));
    }

    @Test
    void calcTradeBillAmountWithPayByAgreement() {
        DynamicObject bill = workedCase();
        // With 40 percent paid by agreement, the 920.00 interest splits into 368.00 for the payer
        // and 552.00 for the holder.
        bill.set("ispaybyagree", true);
        bill.set("agreerate", dec("40"));

        TradeBillAmountHelper.calcTradeBillAmount(bill);

        assertEquals(1, bill.getInt("draftcount"));
        assertEquals(dec("100000"), bill.getBigDecimal("amount"));
        assertEquals(dec("368.00"), bill.getBigDecimal("payinterestamount"));
        assertEquals(dec("552.00"), bill.getBigDecimal("discount_interest"));
        assertEquals(dec("920.00"), bill.getBigDecimal("roughly_interest"));
        assertEquals(dec("920.00"), bill.getBigDecimal("alldiscountinterest"));
        // discamt is 100000 - 552 - 10 = 99438.00; collection takes off only the poundage,
        // 99990.00.
        assertEquals(dec("99438.00"), bill.getBigDecimal("discamt"));
        assertEquals(dec("99990.00"), bill.getBigDecimal("collection"));
    }

    @Test
    void calcTradeBillAmountWithoutAgreement() {
        DynamicObject bill = workedCase();

        TradeBillAmountHelper.calcTradeBillAmount(bill);

        // Without agreement the holder bears all 920.00: 100000 - 920 - 10 = 99070.00, and the
        // payer's share reads zero.
        assertEquals(dec("920.00"), bill.getBigDecimal("discount_interest"));
        assertEquals(dec("920.00"), bill.getBigDecimal("alldiscountinterest"));
        assertEquals(dec("99070.00"), bill.getBigDecimal("discamt"));
        assertEquals(BigDecimal.ZERO, bill.getBigDecimal("payinterestamount"));
    }

    @Test
    void amountCountsSucceededEntriesOfAnElectronicApplicationAndFallsBackToAvailableAmount() {
        // Only succeeded entries count toward amount: 100000 plus 2000, the last falling back to
        // its draft's availableamount; draftcount still counts all three.
        DynamicObject bill = application(
                of("billamt", dec("100000"), "transtatus", DraftTranStatusEnum.SUCCESS.getValue(), "draftbill", draft()),
                of("billamt", dec("50000"), "transtatus", "processing", "draftbill", draft()),
                of("transtatus", DraftTranStatusEnum.SUCCESS.getValue(), "draftbill", draft("availableamount", dec("2000"))));
        bill.set("electag", true);

        TradeBillAmountHelper.calcTradeBillAmount(bill);

        assertEquals(3, bill.getInt("draftcount"));
        assertEquals(dec("102000"), bill.getBigDecimal("amount"));
    }

    @Test
    void entryWithoutSplitAmountBearsInterestOnTheDraftsAvailableAmount() {
        // With no billamt, the draft's 100000 availableamount bears interest, giving the worked
        // case's figures.
        DynamicObject bill = application(of("draftbill", draft()));

        TradeBillAmountHelper.calcTradeBillAmount(bill);

        assertEquals(dec("100000"), bill.getBigDecimal("amount"));
        assertEquals(dec("920.00"), bill.getBigDecimal("discount_interest"));
        assertEquals(dec("99070.00"), bill.getBigDecimal("discamt"));
    }

    @Test
    void electronicDraftBearsInterestOnlyWhenItsTransferSucceeded() {
        // Both drafts count in amount, 200000, but only the one whose transfer status reads
        // SUCCESS bears interest, so discount_interest stays 920.00.
        DynamicObject bill = application(
                of("billamt", dec("100000"), "draftbill", draft("electag", true, "draftbilltranstatus", "SUCCESS")),
                of("billamt", dec("100000"), "draftbill", draft("electag", true, "draftbilltranstatus", "processing")));

        TradeBillAmountHelper.calcTradeBillAmount(bill);

        assertEquals(dec("200000"), bill.getBigDecimal("amount"));
        assertEquals(dec("920.00"), bill.getBigDecimal("discount_interest"));
    }

    @Test
    void interestIsZeroWhenTheGuardFails() {
        // Each break taken alone, no business date, zero rate or zero interest days, gives zero
        // interest rather than an error.
        Object[][] breaks = {{"bizdate", null}, {"rate", BigDecimal.ZERO}, {"interestday", 0}};
        for (Object[] broken : breaks) {
            DynamicObject bill = workedCase();
            bill.set((String) broken[0], broken[1]);
            TradeBillAmountHelper.calcTradeBillAmount(bill);
            assertEquals(BigDecimal.ZERO, bill.getBigDecimal("discount_interest"), (String) broken[0]);
            assertEquals(BigDecimal.ZERO, bill.getBigDecimal("roughly_interest"), (String) broken[0]);
        }
        // With nothing to discount, discamt is zero, not 0 - 10 for the poundage.
        DynamicObject noAmount = application(of("billamt", dec("0"), "draftbill", draft("availableamount", dec("0"))));
        TradeBillAmountHelper.calcTradeBillAmount(noAmount);
        assertEquals(BigDecimal.ZERO, noAmount.getBigDecimal("discount_interest"));
        assertEquals(BigDecimal.ZERO, noAmount.getBigDecimal("discamt"));
    }

    @Test
    void calcEleDiscountInterestGivesTheDraftsInterest() {
        // The worked case's draft alone gives 920.00.
        assertEquals(dec("920.00"), TradeBillAmountHelper.calcEleDiscountInterest(workedCase(), draft()));
    }

    @Test
    void notConfirmDisounctInterestComparesTheBanksFigures() {
        // With the bank figures unset the result is true.
        DynamicObject bill = of("discount_interest", dec("552.00"), "payinterestamount", dec("368.00"));
        assertTrue(TradeBillAmountHelper.notConfirmDisounctInterest(bill), "bank figures zero");

        bill.set("owndiscountinterest", dec("552.00"));
        bill.set("payinteramount_bank", dec("368.00"));
        assertTrue(TradeBillAmountHelper.notConfirmDisounctInterest(bill), "bank figures equal");

        // With iseditdiscountentry on, each discountentry row's own figures are compared with its
        // bank figures.
        bill.set("iseditdiscountentry", true);
        DynamicObject row = of("dis_interest", dec("552.00"), "dis_owninterest_bank", dec("552.00"),
                "dis_payinterestamount", dec("368.00"), "dis_payinterest_bank", dec("368.00"));
        bill.set("discountentry", entries(row));
        assertTrue(TradeBillAmountHelper.notConfirmDisounctInterest(bill), "discount rows agree");

        // One row's bank paying interest of 360.00 against 368.00 gives false.
        row.set("dis_payinterest_bank", dec("360.00"));
        assertFalse(TradeBillAmountHelper.notConfirmDisounctInterest(bill), "a discount row differs");

        // Back on the header, an own interest of 550.00 against 552.00 also gives false.
        bill.set("iseditdiscountentry", false);
        bill.set("owndiscountinterest", dec("550.00"));
        assertFalse(TradeBillAmountHelper.notConfirmDisounctInterest(bill), "own interest differs");
    }

    @Test
    void splitEntriesDivideTheSubBills() {
        // 1000.00 held as sub-bills 1 to 100000 of 0.01 each.
        DynamicObject draft = of("availableamount", dec("1000.00"), "subbillstartflag", 1L, "subbillendflag", 100000L,
                "standardbillamount", dec("0.01"));

        // Splitting off 300.00 leaves 700.00 in the second entry: the first 70000 sub-bills, range
        // 1-70000.
        Map<String, Object> second = TradeBillAmountHelper.addSecondSplitEntry(draft, dec("300.00"));
        assertEquals("1-70000", second.get("subbillsrange"));
        assertEquals(70000L, second.get("subbillquantity"));
        assertEquals(dec("700.00"), second.get("subbillamount"));

        // The first entry holds the split-off 300.00: sub-bills 70001 to 100000, 30000 of them.
        Map<String, Object> first = TradeBillAmountHelper.addFisrtSplitEntry(draft, dec("300.00"));
        assertEquals(70001L, first.get("subbillstartflag"));
        assertEquals(100000L, first.get("subbillendflag"));
        assertEquals(30000L, first.get("subbillquantity"));
        assertEquals(dec("300.00"), first.get("subbillamount"));

        // A zero split still yields one sub-bill, range 1-1.
        Map<String, Object> single = TradeBillAmountHelper.addSecondSplitEntry(draft, BigDecimal.ZERO);
        assertEquals(1L, single.get("subbillquantity"));
        assertEquals("1-1", single.get("subbillsrange"));
    }

    @Test
    void setAllBillAmountSumsBillAmountsOrDraftAmounts() {
        // 300 from billamt plus 700 from the second draft's amount, its billamt being zero, totals
        // 1000.
        DynamicObject bill = of("amount", dec("1000"), "entrys", entries(
                of("billamt", dec("300"), "draftbill", draft()),
                of("billamt", dec("0"), "draftbill", draft("amount", dec("700")))));
        TradeBillAmountHelper.setAllBillAmount(bill);
        assertEquals(dec("1000"), bill.getBigDecimal("allbillsamount"));

        // With amount and allbillsamount both preset to 500, the call leaves 500.
        bill.set("amount", dec("500"));
        bill.set("allbillsamount", dec("500"));
        TradeBillAmountHelper.setAllBillAmount(bill);
        assertEquals(dec("500"), bill.getBigDecimal("allbillsamount"));
    }
}
