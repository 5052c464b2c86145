/*
 * Runs each helper once against rows put in the platform store and prints what comes back. The
 * company, bill and rule rows go in first, because the claim rule lookup takes only a bill id and
 * reads the rest from the store. Then each bill's claim rule entry is printed, a discount
 * application is filled in and its computed fields printed, and an electronic bill is checked for
 * return against the company.
 */
package kd.tmc.cdm.common.example;

import static kd.tmc.cdm.common.helper.Rows.day;
import static kd.tmc.cdm.common.helper.Rows.entries;
import static kd.tmc.cdm.common.helper.Rows.of;

import java.math.BigDecimal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.tmc.cdm.common.helper.RecClaimRuleHelper;
import kd.tmc.cdm.common.helper.ReturnNoteSetHelper;
import kd.tmc.cdm.common.helper.TradeBillAmountHelper;

/**
 * The library in use: does the host's part (rows in the platform store), calls each helper and
 * prints what comes back.
 */
public class LibraryExample {

    public static void main(String[] args) {
        DynamicObject company = of("id", 101L, "number", "C01", "name", "Company A", "fisbankroll", "1");
        DynamicObject currency = of("id", 1L, "number", "CNY", "amtprecision", 2);
        // Both bills hold the same company row that the rule's organisation entry names, so both
        // fall under rule 11.
        DynamicObject largeBill = of("id", 1L, "company", company, "amount", new BigDecimal("50000"),
                "availableamount", new BigDecimal("50000"), "draftbillexpiredate", day("2026-03-02", 90), "currency", currency);
        DynamicObject smallBill = of("id", 2L, "company", company, "amount", new BigDecimal("5000"),
                "availableamount", new BigDecimal("5000"), "draftbillexpiredate", day("2026-03-02", 60), "currency", currency);
        BusinessDataServiceHelper.putRows("bos_org", company);
        BusinessDataServiceHelper.putRows("cdm_receivablebill", largeBill, smallBill);
        // Rule 11 lists its entries in order: the first only for bills of at least 10000, the
        // second with no filter, catching the company's other bills.
        BusinessDataServiceHelper.putRows("cas_recpayrule", of("id", 11L, "biztype", "rec", "enable", "1",
                "org_entry", entries(of("u_org", company)), "entryentity", entries(
                        of("e_rulesname", "large bills", "e_handlescheme", "ticket", "e_datafilter_TAG",
                                "{\"filterCondition\":{\"filterRow\":[{\"fieldName\":\"amount\",\"compareType\":\">=\",\"value\":\"10000\"}]}}"),
                        of("e_rulesname", "all other bills", "e_handlescheme", "ticket"))));

        // As the claim rule tests expect for such amounts, bill 1 should print large bills and the
        // 5000 bill all other bills.
        for (long billId = 1L; billId <= 2L; billId++) {
            DynamicObject entry = RecClaimRuleHelper.getClaimInfoByMatchRule(billId, "rec", "claim");
            System.out.println("bill " + billId + " claim rule entry: " + (entry == null ? null : entry.getString("e_rulesname")));
        }

        // Both bills are discounted at rate 3.6 over 360 interest days, with 10 poundage and 40
        // percent of the interest paid by agreement.
        DynamicObject application = of("bizdate", day("2026-03-02", 0), "discount_days", 3, "rate", new BigDecimal("3.6"),
                "interestday", 360, "currency", currency, "poundage", new BigDecimal("10"),
                "ispaybyagree", true, "agreerate", new BigDecimal("40"), "entrys", entries(
                        of("billamt", new BigDecimal("50000"), "draftbill", largeBill),
                        of("billamt", new BigDecimal("5000"), "draftbill", smallBill)));
        // Writes the count, amount and interest fields into the application itself; the loop below
        // reads them back.
        TradeBillAmountHelper.calcTradeBillAmount(application);
        for (String field : new String[] {"draftcount", "amount", "discount_interest", "payinterestamount",
                "roughly_interest", "alldiscountinterest", "discamt", "collection"}) {
            System.out.println("discount application " + field + ": " + application.get(field));
        }

        // Company A is named as an endorser, and a signing company named on the bill returns the
        // note, so this should print true.
        DynamicObject electronicBill = of("issueticketertext", "Drawer Co", "collectionertext", "Company A",
                "promisertext", "Bank", "ticketstatus", "endorsed", "entryentity", entries(
                        of("businesscode", "10", "endorser", "Company A", "endorsee", "Holder Co")));
        System.out.println("return the note: " + ReturnNoteSetHelper.isReturnNote(company, electronicBill));
    }
}
