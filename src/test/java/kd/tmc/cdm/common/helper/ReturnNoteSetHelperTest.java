/*
 * Checks when an electronic bill is to be returned for a signing company, under the settings and
 * organisation rows each test stores. Every bill is drawn by Drawer Co to Payee Co and accepted by
 * Bank with status endorsed, and its entries with business code 10 are the endorsements. A company
 * named anywhere on the bill returns the note; otherwise a repeated endorser or endorsee returns
 * it only with the repeat setting on. Two further settings except repeated names that are fund
 * organisations and an endorser endorsing to itself.
 */
package kd.tmc.cdm.common.helper;

import static kd.tmc.cdm.common.helper.Rows.entries;
import static kd.tmc.cdm.common.helper.Rows.of;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.tmc.cdm.common.enums.EleDraftBillStatusEnum;

class ReturnNoteSetHelperTest {

    /**
     * Companies differ only by name; every one gets id 9.
     */
    private static DynamicObject company(String name) {
        return of("id", 9L, "name", name);
    }

    private static DynamicObject endorsement(String endorser, String endorsee) {
        return of("businesscode", "10", "endorser", endorser, "endorsee", endorsee);
    }

    /** Drawn by Drawer Co to Payee Co, accepted by Bank. */
    private static DynamicObject bill(DynamicObject... entries) {
        return of("issueticketertext", "Drawer Co", "collectionertext", "Payee Co", "promisertext", "Bank",
                "ticketstatus", "endorsed", "entryentity", entries(entries));
    }

    /**
     * Stores one settings row: the repeat return switch and the two exceptions.
     */
    private static void settings(boolean repeatReturn, boolean excepCompany, boolean excepEndorserEqEndorsee) {
        BusinessDataServiceHelper.putRows("cdm_returnnoteset", of("id", 1L, "isrepeatreturn", repeatReturn,
                "excepcompany", excepCompany, "excependorsereqendor", excepEndorserEqEndorsee));
    }

    @BeforeEach
    void noSettings() {
        // Storing no rows leaves both tables empty, so a test sees no settings or organisations
        // until it stores them.
        BusinessDataServiceHelper.putRows("cdm_returnnoteset");
        BusinessDataServiceHelper.putRows("bos_org");
    }

    @Test
    void signingCompanyNamedOnTheBillReturnsTheNote() {
        // Drawer, payee, acceptor and an endorser each return the note; Sign Co, named nowhere,
        // does not.
        for (String name : new String[] {"Drawer Co", "Payee Co", "Bank", "Holder Co"}) {
            assertTrue(ReturnNoteSetHelper.isReturnNote(company(name), bill(endorsement("Holder Co", "Next Co"))), name);
        }
        assertFalse(ReturnNoteSetHelper.isReturnNote(company("Sign Co"), bill(endorsement("Holder Co", "Next Co"))));
    }

    @Test
    void noEndorsementsOrASettledStatusNeverReturns() {
        DynamicObject drawer = company("Drawer Co");
        assertFalse(ReturnNoteSetHelper.isReturnNote(drawer, bill()));
        // Entries with business codes other than 10 count as no endorsements.
        assertFalse(ReturnNoteSetHelper.isReturnNote(drawer, bill(of("businesscode", "02"), of("businesscode", "03"))));
        for (EleDraftBillStatusEnum status : new EleDraftBillStatusEnum[] {EleDraftBillStatusEnum.ACCEPTANCE, EleDraftBillStatusEnum.INVOICE}) {
            DynamicObject bill = bill(endorsement("Drawer Co", "Next Co"));
            // Acceptance and invoice statuses give false even though the drawer endorses the bill.
            bill.set("ticketstatus", status.getValue());
            assertFalse(ReturnNoteSetHelper.isReturnNote(drawer, bill), status.name());
        }
    }

    @Test
    void repeatedEndorsementReturnsUnlessEveryRepeatedNameIsAFundOrg() {
        DynamicObject sign = company("Sign Co");
        // A Co endorses twice; in the second bill the note is endorsed back to Drawer Co, already
        // named as drawer.
        DynamicObject repeatedEndorser = bill(endorsement("Payee Co", "A Co"), endorsement("A Co", "B Co"), endorsement("A Co", "C Co"));
        DynamicObject repeatedEndorsee = bill(endorsement("Payee Co", "A Co"), endorsement("A Co", "Drawer Co"));
        assertFalse(ReturnNoteSetHelper.isReturnNote(sign, repeatedEndorser), "repeat setting off");

        settings(true, false, false);
        assertTrue(ReturnNoteSetHelper.isReturnNote(sign, repeatedEndorser), "endorser repeated");
        assertTrue(ReturnNoteSetHelper.isReturnNote(sign, repeatedEndorsee), "endorsee repeated");

        settings(true, true, false);
        // With the fund organisation exception on, an organisation named A Co with fisbankroll 0
        // does not excuse the repeat; with 1 it does.
        BusinessDataServiceHelper.putRows("bos_org", of("id", 1L, "name", "A Co", "fisbankroll", "0"));
        assertTrue(ReturnNoteSetHelper.isReturnNote(sign, repeatedEndorser), "repeated name is no fund org");
        BusinessDataServiceHelper.putRows("bos_org", of("id", 1L, "name", "A Co", "fisbankroll", "1"));
        assertFalse(ReturnNoteSetHelper.isReturnNote(sign, repeatedEndorser), "every repeated name a fund org");
    }

    @Test
    void endorserEqualToEndorseeClearsTheReturnWhenExcepted() {
        DynamicObject drawer = company("Drawer Co");
        // Payee Co endorses to itself; with that exception on, the return is cleared even though
        // Drawer Co is named on the bill.
        DynamicObject bill = bill(endorsement("Payee Co", "Payee Co"));
        settings(true, false, false);
        assertTrue(ReturnNoteSetHelper.isReturnNote(drawer, bill));
        settings(true, false, true);
        assertFalse(ReturnNoteSetHelper.isReturnNote(drawer, bill));
    }

    @Test
    void entryWithoutEndorserFailsWithTheUnderlyingMessage() {
        // An endorsement without an endorser fails as KDBizException whose message mentions
        // String.equals.
        KDBizException error = assertThrows(KDBizException.class,
                () -> ReturnNoteSetHelper.isReturnNote(company("Sign Co"), bill(of("businesscode", "10", "endorsee", "A Co"))));
        assertTrue(error.getMessage().contains("String.equals"), error.getMessage());
    }
}
