/*
 * Checks how a receivable bill is matched to a claim rule entry, singly and in batches, over bill
 * and rule rows stored before each test. Bills 1 and 2 belong to company A with 50000 and 5000,
 * bill 3 to company B with 50000. Rules 12 (open to every company), 13 and 14 (company A) are
 * enabled receipt rules, while 10 is disabled and 11 is a pay rule. The single call takes a bill
 * id, a business type and a mode such as claim or all, and the batch tests require the two-step
 * batch path to give the same answers.
 */
package kd.tmc.cdm.common.helper;

import static kd.tmc.cdm.common.helper.Rows.entries;
import static kd.tmc.cdm.common.helper.Rows.of;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;

class RecClaimRuleHelperTest {

    /**
     * One filter row, amount >= 10000: bill 1 passes it and bill 2 fails it.
     */
    static final String AMOUNT_FROM_10000 =
            "{\"filterCondition\":{\"filterRow\":[{\"fieldName\":\"amount\",\"compareType\":\">=\",\"value\":\"10000\"}]}}";

    private final DynamicObject companyA = of("id", 101L, "number", "C01", "name", "Company A");
    private final DynamicObject companyB = of("id", 102L, "number", "C02", "name", "Company B");
    private final DynamicObject large = entry("large", "ticket", AMOUNT_FROM_10000);
    private final DynamicObject rest = entry("rest", "ticket", null);
    private final DynamicObject later = entry("later", "ticket", null);
    private final DynamicObject anyCompany = entry("any company", "voucher", null);

    /**
     * A null filter makes the entry unconditional, so it matches any bill its rule reaches.
     */
    static DynamicObject entry(String name, String handleScheme, String filter) {
        return of("e_rulesname", name, "e_handlescheme", handleScheme, "e_datafilter_TAG", filter);
    }

    /**
     * A null company gives an empty organisation entry, which the tests treat as a rule for every
     * company: rule 12 is what company B gets.
     */
    static DynamicObject rule(long id, String type, String enable, DynamicObject company, DynamicObject... entryentity) {
        return of("id", id, "biztype", type, "enable", enable,
                "org_entry", company == null ? entries() : entries(of("u_org", company)), "entryentity", entries(entryentity));
    }

    @BeforeEach
    void store() {
        BusinessDataServiceHelper.putRows("cdm_receivablebill",
                of("id", 1L, "company", companyA, "amount", new BigDecimal("50000")),
                of("id", 2L, "company", companyA, "amount", new BigDecimal("5000")),
                of("id", 3L, "company", companyB, "amount", new BigDecimal("50000")));
        BusinessDataServiceHelper.putRows("cas_recpayrule",
                rule(10L, "rec", "0", companyA, entry("disabled", "ticket", null)),
                rule(11L, "pay", "1", companyA, entry("other type", "ticket", null)),
                rule(12L, "rec", "1", null, anyCompany),
                rule(13L, "rec", "1", companyA, large, rest),
                rule(14L, "rec", "1", companyA, later));
    }

    @Test
    void firstEntryWhoseFilterMatchesTheBillIsGiven() {
        // Bill 1 passes the filter of rule 13's first entry; bill 2 fails it and gets the next
        // entry, rest, not rule 14's later.
        assertSame(large, RecClaimRuleHelper.getClaimInfoByMatchRule(1L, "rec", "claim"));
        assertSame(rest, RecClaimRuleHelper.getClaimInfoByMatchRule(2L, "rec", "claim"));
    }

    @Test
    void companysOwnRuleComesBeforeTheAllCompanyRule() {
        // Company A's own rule 13 wins over rule 12, which also covers A.
        assertSame(large, RecClaimRuleHelper.getClaimInfoByMatchRule(1L, "rec", "all"));
        // Company B has only rule 12, so in mode all its voucher entry comes back; in mode claim
        // nothing does.
        assertSame(anyCompany, RecClaimRuleHelper.getClaimInfoByMatchRule(3L, "rec", "all"));
        assertNull(RecClaimRuleHelper.getClaimInfoByMatchRule(3L, "rec", "claim"), "claim needs a ticket entry");
        assertNull(RecClaimRuleHelper.getClaimInfoByMatchRule(1L, "rec", "none"), "unknown includePay");
    }

    @Test
    void disabledRuleOrRuleOfAnotherTypeIsNeverUsed() {
        // Only a disabled receipt rule and a pay rule open to every company are stored, so neither
        // may answer.
        BusinessDataServiceHelper.putRows("cas_recpayrule",
                rule(10L, "rec", "0", companyA, entry("disabled", "ticket", null)),
                rule(11L, "pay", "1", null, entry("other type", "ticket", null)));
        assertNull(RecClaimRuleHelper.getClaimInfoByMatchRule(1L, "rec", "all"));
    }

    @Test
    void batchGivesTheSingleBillAnswers() {
        // With false as the last argument, each company id maps to the rule found for it: 13 for
        // A, 12 for B.
        Map<Long, DynamicObject> rules = RecClaimRuleHelper.getMatchingRuleBatch(new HashSet<>(Arrays.asList(101L, 102L)), "rec", false);
        assertEquals(13L, rules.get(101L).getLong("id"));
        assertEquals(12L, rules.get(102L).getLong("id"));

        // Fed those rules, each bill id maps to the entry its company's rule yields, matching the
        // single call in mode all.
        Map<Long, DynamicObject> matches = RecClaimRuleHelper.isMatchRuleBatch(rules, new HashSet<>(Arrays.asList(1L, 2L, 3L)));
        assertEquals(3, matches.size());
        for (long billId = 1L; billId <= 3L; billId++) {
            assertSame(RecClaimRuleHelper.getClaimInfoByMatchRule(billId, "rec", "all"), matches.get(billId), "bill " + billId);
        }
        assertSame(large, matches.get(1L));
    }

    @Test
    void batchGoesOnPastABillWhoseFilterCannotBeEvaluated() {
        // Bill 4 has no amount, so the large entry's amount filter cannot be evaluated for it;
        // bill 1 is stored after it.
        BusinessDataServiceHelper.putRows("cdm_receivablebill",
                of("id", 4L, "company", companyA), of("id", 1L, "company", companyA, "amount", new BigDecimal("50000")));
        Map<Long, DynamicObject> rules = RecClaimRuleHelper.getMatchingRuleBatch(new HashSet<>(Arrays.asList(101L)), "rec", false);

        // Bill 4 must not stop the batch: bill 1 still gets large and bill 4 falls through to
        // rest, as the single call gives.
        Map<Long, DynamicObject> matches = RecClaimRuleHelper.isMatchRuleBatch(rules, new HashSet<>(Arrays.asList(1L, 4L)));
        assertSame(large, matches.get(1L));
        assertSame(RecClaimRuleHelper.getClaimInfoByMatchRule(4L, "rec", "all"), matches.get(4L));
        assertSame(rest, matches.get(4L));
    }
}
