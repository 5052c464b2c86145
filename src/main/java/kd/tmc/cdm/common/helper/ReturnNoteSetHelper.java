/*
 * Decides whether a company signing an electronic draft should give a return note, using the
 * draft's endorsement entries and the first cdm_returnnoteset record. It first returns false for
 * drafts with no entries, with only business code 02 or 03 entries, or with the ACCEPTANCE or
 * INVOICE ticket status. It then returns true when the signing company is the drawer, payee or
 * acceptor, or appears as an endorser. Otherwise, with repeat return switched on, it looks for
 * names that occur more than once in the endorsement chain, and can exempt names that are
 * fund-holding organisations. A last pass can clear the result for an entry whose endorser equals
 * its endorsee.
 */
package kd.tmc.cdm.common.helper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.tmc.cdm.common.enums.EleDraftBillStatusEnum;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.util.EmptyUtil;

public class ReturnNoteSetHelper {

    private static final Log logger = LogFactory.getLog(ReturnNoteSetHelper.class);

    public static boolean isReturnNote(DynamicObject company, DynamicObject electronicBill) {
        try {
            DynamicObjectCollection entryEntity = electronicBill.getDynamicObjectCollection("entryentity");
            logger.info("ReturnNoteSetHelper entryEntity.size = {}",entryEntity.size());
            // A draft with no endorsement entries never gets a return note.
            if(entryEntity.size() == 0) {
                return Boolean.FALSE;
            }
            // Entries with business code 02 or 03 are skipped by every endorsement check below;
            // when every entry has one of these codes there is nothing to check and the answer is
            // false.
            List<DynamicObject> businessCodeList = entryEntity.stream().filter(o -> "02".equals(o.getString("businesscode")) || "03".equals(o.getString("businesscode"))).collect(Collectors.toList());
            if(entryEntity.size() == businessCodeList.size()) {
                return Boolean.FALSE;
            }
            // allSet gathers endorsers seen so far, endorseeSet starts with the drawer and payee
            // names and then gathers endorsees, and repeatSet collects names that are found a
            // second time.
            Set<String> allSet = new HashSet<>();
            Set<String> endorseeSet = new HashSet<>();
            Set<String> repeatSet = new HashSet<>();
            //返回签收意见参数
            DynamicObject[] returnnotesets = BusinessDataServiceHelper.load("cdm_returnnoteset",
                    "id,isrepeatreturn,excepcompany,excependorsereqendor",null);

            String signCompanyName = company.getString("name"); //签收公司名
            String issueTicketName = electronicBill.getString("issueticketertext"); //出票人
            //设置出票人endorseeSet
            endorseeSet.add(issueTicketName);
            String collectionName = electronicBill.getString("collectionertext"); //收款人
            endorseeSet.add(collectionName);
            String promiseName = electronicBill.getString("promisertext"); //承兑人
            String preHolderName = electronicBill.getString("preholdername"); //待签收人
            // Drafts whose ticketstatus equals the ACCEPTANCE or INVOICE enum value return false
            // before any name matching.
            if(EleDraftBillStatusEnum.ACCEPTANCE.getValue().equals(electronicBill.getString("ticketstatus"))) {
                return false;
            }
            if(EleDraftBillStatusEnum.INVOICE.getValue().equals(electronicBill.getString("ticketstatus"))) {
                return false;
            }

            // Scans every entry, including code 02 and 03 ones, for the signing company as
            // endorser.
            boolean isSamePreHolder = entryEntity.stream().anyMatch(o -> o.getString("endorser").equals(signCompanyName)); //签收公司曾作为背书人
            //设置返回签收
            boolean isReturndate = signCompanyName.equals(issueTicketName) || signCompanyName.equals(collectionName) || signCompanyName.equals(promiseName) || isSamePreHolder;
            //计算背书人和被背书人
            //重复背书
            boolean isRepeatReturn = EmptyUtil.isNoEmpty(returnnotesets) && returnnotesets[0].getBoolean("isrepeatreturn");//重复返回
            // The repeat check runs only when no direct name match was found and the first
            // settings record has isrepeatreturn; because isRepeatReturn implies a record was
            // loaded, the later returnnotesets[0] reads are guarded by it.
            if(!isReturndate && EmptyUtil.isNoEmpty(entryEntity) && EmptyUtil.isNoEmpty(returnnotesets) && isRepeatReturn) {
                for (DynamicObject entry : entryEntity) {
                    String endorser = entry.getString("endorser");
                    String endorsee = entry.getString("endorsee");
                    String businessCode = entry.getString("businesscode");
                    // An endorser counts as repeated when an earlier entry had the same endorser,
                    // and an endorsee counts when it matches the drawer, the payee or an earlier
                    // endorsee. Example: drawer A, payee P and entries A→B, B→C, C→A give
                    // repeatSet {A}, because A is already the drawer when it reappears as
                    // endorsee.
                    if(!"02".equals(businessCode) && !"03".equals(businessCode)) {
                        //不是提示付款或者到银行收款
                        //重复背书判断
                        if(allSet.contains(endorser)) {
                            repeatSet.add(endorser);
                        }
                        allSet.add(endorser);
                        if(endorseeSet.contains(endorsee)) {
                            repeatSet.add(endorsee);
                        }
                        endorseeSet.add(endorsee);
                    }
                }
                boolean excepcompany = returnnotesets[0].getBoolean("excepcompany");//是否支持自身公司例外
                // Without the own-company exception, any repeated name turns the return on.
                if(!excepcompany && EmptyUtil.isNoEmpty(repeatSet)) {//背书人出现了重复的，那就勾选上
                    logger.info("repeatSet is:" + SerializationUtils.toJsonString(repeatSet));
                    isReturndate = true;
                } else if(excepcompany && EmptyUtil.isNoEmpty(repeatSet)) {
                    //如果支持自身公司例外
                    logger.info("repeatSet is that:" + SerializationUtils.toJsonString(repeatSet));
                    //查询对应的公司是否存在
                    QFilter qFilter = new QFilter("name", "in", repeatSet.toArray(new String[]{}));
                    // Only names found among bos_org rows with fisbankroll = 1 are exempted.
                    qFilter = qFilter.and("fisbankroll", "=", "1");
                    DynamicObject[] orgs = TmcDataServiceHelper.load("bos_org", "id,name", new QFilter[]{qFilter});
                    // Each repeated name must match a bos_org row with fisbankroll = 1. For
                    // example, three names of which only two have such rows turn the return on.
                    if(EmptyUtil.isEmpty(orgs) || !Arrays.stream(orgs).map(o -> o.getString("name")).collect(Collectors.toSet()).containsAll(repeatSet)) {
                        //有任何一家公司不匹配 那就勾选上返回签收
                        isReturndate = true;
                    }
                }
            }
            logger.info("isReturndate is: " + isReturndate);
            // This pass can clear a true result, whether it came from a direct name match or from
            // repeats, when excependorsereqendor is set and a non-02/03 entry has the same
            // endorser and endorsee; the loop stops at the first such entry.
            if(isReturndate && isRepeatReturn) {
                //背书人和被背书人是否一致
                boolean isExcepEndorserEqendor = returnnotesets[0].getBoolean("excependorsereqendor");
                for (DynamicObject entry : entryEntity) {
                    String endorser = entry.getString("endorser");
                    String endorsee = entry.getString("endorsee");
                    String businessCode = entry.getString("businesscode");
                    if(!"02".equals(businessCode) && !"03".equals(businessCode)) {
                        //不是提示付款或者到银行收款
                        //背书人与被背书人相同判断
                        if(endorser.equals(endorsee)) {
                            if(isExcepEndorserEqendor) {
                                logger.info("has same  endorser and endorsee:" + endorsee);
                                isReturndate = false; break;
                            }
                        }
                    }
                }
            }
            return isReturndate;
        } catch (Exception e) {
            // Every exception raised inside, including ones from the data loads, is rethrown as
            // KDBizException carrying only the original message.
            throw new KDBizException(e.getMessage());
        }
    }

}
