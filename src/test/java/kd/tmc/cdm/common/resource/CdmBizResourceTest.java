/*
 * Checks that resource texts come back as given, with row numbers and source types filled in: a
 * zero amount names its row, and the occupy message names the referencing bill, any other or null
 * type getting the business processing wording.
 */
package kd.tmc.cdm.common.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CdmBizResourceTest {

    private final CdmBizResource resource = new CdmBizResource();

    @Test
    void getterGivesItsText() {
        assertEquals("承兑协议号不允许为空。", resource.getRbAcceptnoCheck());
    }

    @Test
    void zeroAmountNamesTheRow() {
        assertEquals("第12行分录金额不能为0。", resource.getZeroAmount(12));
    }

    @Test
    void occupyMessageFollowsTheSourceType() {
        assertEquals("票据“%s”被付款排程单引用，请重新选择。", resource.getOccupyMessageTipBySourceType("psd_schedulebill"));
        assertEquals("票据“%s”被付款单引用，请重新选择。", resource.getOccupyMessageTipBySourceType("cas_paybill"));
        assertEquals("票据“%s”被业务处理单引用，请重新选择。", resource.getOccupyMessageTipBySourceType("cas_recbill"));
        assertEquals("票据“%s”被业务处理单引用，请重新选择。", resource.getOccupyMessageTipBySourceType(null));
    }
}
