/*
 * Computes the money fields of a discount application bill and of its draft entries.
 * calcTradeBillAmount is the main path: it sums the entries into draftcount and amount, works out
 * own, agreement and unsplit interest from that amount, and then derives discamt,
 * alldiscountinterest and collection from the stored values. Each step reads fields written by an
 * earlier step, so they have to run in this order. The other methods are used on their own:
 * interest for a single draft, the currency precision lookup, a check of computed interest against
 * the bank's figures, number ranges for split sub-bills, and the total of all bills.
 */
package kd.tmc.cdm.common.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.Tuple;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tmc.cdm.common.enums.DraftTranStatusEnum;
import kd.tmc.fbp.common.constant.Constants;
import kd.tmc.fbp.common.helper.TmcBusinessBaseHelper;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.fbp.common.util.EmptyUtil;

/**
 * @Description 计算贴现申请单 金额、利息、手续费等
 */
public class TradeBillAmountHelper {

    private static Log logger = LogFactory.getLog(TradeBillAmountHelper.class);

    /**
     * Turns a percentage entry into a fraction, for example 3.65 becomes 0.0365.
     */
    private static final BigDecimal PERCENT = new BigDecimal("0.01");
    /**
     * Number of decimal places kept for the discount rate after it is scaled by PERCENT.
     */
    private static final int PRESION =  10;

    /**
     * amount must be stored before calcDiscountInterest, calcDiscAmt and calcCollection run,
     * because each of them reads it from the bill, and discount_interest must be stored before
     * calcDiscAmt subtracts it.
     */
    public static void calcTradeBillAmount(DynamicObject targetBill) {
        // 单据金额 = 明细金额之和
        Tuple<Integer, BigDecimal> countAndAmount = sumDraftAmtAndCount(targetBill);
        targetBill.set("draftcount", countAndAmount.item1);
        targetBill.set("amount", countAndAmount.item2);

        // 利息
        Map<String,BigDecimal> interestMap = calcDiscountInterest(targetBill);
        // An empty map, returned when an input such as the rate or the business date is missing,
        // makes all three interest figures zero.
        BigDecimal interest = interestMap.getOrDefault("discount_interest", BigDecimal.ZERO);
        BigDecimal payinterestamount = interestMap.getOrDefault("payinterestamount", BigDecimal.ZERO);
        BigDecimal roughlyInterest = interestMap.getOrDefault("roughly_interest", BigDecimal.ZERO);
        // 如果按协议，需要设置协议利息的值
        boolean ispaybyagree = targetBill.getBoolean("ispaybyagree");
        // payinterestamount is written only under agreement-based payment; otherwise the map value
        // is zero, so alldiscountinterest equals the own interest alone.
        if(ispaybyagree){
            targetBill.set("payinterestamount", payinterestamount);
        }
        targetBill.set("discount_interest", interest);
        targetBill.set("roughly_interest", roughlyInterest);

        // 贴现金额 = 单据金额-贴现利息-手续费
        targetBill.set("discamt",calcDiscAmt(targetBill));

        // 归属贴现利息+归属协议利息之和
        targetBill.set("alldiscountinterest",interest.add(payinterestamount));

        //托收金额
        targetBill.set("collection",calcCollection(targetBill));

    }

    /**
     * @param targetBill 贴现申请单
     * @Description 计算单据金额汇总
     */
    public static Tuple<Integer, BigDecimal> sumDraftAmtAndCount(DynamicObject targetBill) {
        //是否电票
        boolean isSubmitEle = targetBill.getBoolean("electag");
        // The electag flag is read from the bill, so an electronic bill counts an entry's amount
        // only when that entry's transtatus is SUCCESS.
        DynamicObjectCollection entryList = targetBill.getDynamicObjectCollection("entrys");
        BigDecimal amount = BigDecimal.ZERO;
        for (DynamicObject entry : entryList) {
            boolean isNoEmpty = EmptyUtil.isNoEmpty(entry.getDynamicObject("draftbill"));
            boolean isNotSubmitEleOrSucc = !isSubmitEle || DraftTranStatusEnum.SUCCESS.getValue().equals(entry.getString("transtatus"));
            BigDecimal splitAmount = entry.getBigDecimal("billamt");
            // A non-empty billamt is a split amount and takes the place of the draft's full
            // availableamount.
            if (isNoEmpty && isNotSubmitEleOrSucc){
                BigDecimal billAmount = entry.getDynamicObject("draftbill").getBigDecimal("availableamount");
                if (EmptyUtil.isNoEmpty(splitAmount)){
                    amount = amount.add(splitAmount);
                } else {
                    amount = amount.add(billAmount);
                }
            }
        }
        //统计已选票据的张数
        int count = entryList.stream()
                .filter(v -> !EmptyUtil.isEmpty(v.getDynamicObject("draftbill")))
                .toArray().length;
        // The count covers every entry that has a draftbill, whatever its status, so it can be
        // larger than the number of entries summed. Example: three electronic entries with two
        // successful ones give count 3 and the amount of two.
        return Tuple.create(count, amount);
    }

    /**
     * @Description 计算贴现金额=单据金额-贴现利息-手续费,并格式化
     */
    public static BigDecimal calcDiscAmt(DynamicObject targetBill) {
        //单据金额
        BigDecimal sumAmt = targetBill.getBigDecimal("amount");
        // A zero or missing amount returns zero without reading interest or poundage.
        if (sumAmt == null || sumAmt.floatValue() == 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal disInt = targetBill.getBigDecimal("discount_interest");
        BigDecimal poundage = targetBill.getBigDecimal("poundage");
        BigDecimal discAmt = sumAmt.subtract(disInt).subtract(poundage);

        DynamicObject currency = targetBill.getDynamicObject("currency");
        BigDecimal discAmount ;
        if (EmptyUtil.isNoEmpty(currency)) {
            int amtprecision = currency.getInt("amtprecision");
            // The formatted text holds amtprecision decimals and is stripped of commas so that
            // BigDecimal can parse it back.
            discAmount = new BigDecimal(TmcBusinessBaseHelper.formatDecimal(discAmt, amtprecision).replaceAll(",", ""));
        }else{
            discAmount = discAmt;
        }
        return  discAmount;
    }

    /**
     * @param targetBill 贴现申请单
     * @Description 计算单据上 贴现利息 = 单据金额 * 贴现利率 * 贴现天数 / 计息天数, 并格式化
     */
    public static  Map<String,BigDecimal> calcDiscountInterest(DynamicObject targetBill) {
        // In edit mode the discountentry rows carry their own draft, amount and day count;
        // otherwise the bill's entrys rows and one bill-level discount_days value are used.
        boolean isEdit = targetBill.getBoolean("iseditdiscountentry");
        Map<String,BigDecimal> mapOfInterestAmout = new HashMap<>(4);
        DynamicObjectCollection entrys=new DynamicObjectCollection();
        int discountDays = 0;
        if (isEdit){
            entrys = targetBill.getDynamicObjectCollection("discountentry");
        }else {
            entrys = targetBill.getDynamicObjectCollection("entrys");
            discountDays = targetBill.getInt("discount_days");
        }
        // 业务日期
        Date bizDate = targetBill.getDate("bizdate");
        // 计息天数
        int interestDay = targetBill.getInt("interestday");
        // 贴现利率
        BigDecimal rate = targetBill.getBigDecimal("rate").multiply(PERCENT).setScale(PRESION, RoundingMode.HALF_UP);
        //协议利率
        BigDecimal agreerate = targetBill.getBigDecimal("agreerate").multiply(PERCENT);
        //是否按协议付息
        boolean ispaybyagree = targetBill.getBoolean("ispaybyagree");
        logger.info("discountDays is:" + discountDays +",ispaybyagree:" + ispaybyagree+ ",agreerate" + agreerate);
        //单据金额
        BigDecimal sumAmt = targetBill.getBigDecimal("amount");
        // When any key input is missing or zero, the empty map is returned and the caller falls
        // back to zero for every key.
        if (EmptyUtil.isEmpty(bizDate) || interestDay == 0 || BigDecimal.ZERO.compareTo(rate) == 0 || sumAmt == null || sumAmt.floatValue() == 0) {
            return mapOfInterestAmout;
        }
        BigDecimal ownInt = Constants.ZERO;
        BigDecimal payInt = Constants.ZERO;
        BigDecimal roughlyInt = Constants.ZERO;
        Integer amtprecision = getScalaInterest(targetBill);
        if (!EmptyUtil.isEmpty(entrys)) {
            for (DynamicObject entry : entrys) {
                DynamicObject draft = null;
                BigDecimal amount = BigDecimal.ZERO;
                if (isEdit){
                	draft = entry.getDynamicObject("dis_selectbillid");
                	amount = entry.getBigDecimal("dis_subamount");
                }else {
                	draft = entry.getDynamicObject("draftbill");
                	amount = entry.getBigDecimal("billamt");
                	// Without a split amount the draft's availableamount counts, as in sumDraftAmtAndCount.
                	if (EmptyUtil.isEmpty(amount) && !EmptyUtil.isEmpty(draft)) {
                	    amount = draft.getBigDecimal("availableamount");
                	}
                }
                //非电票直接计算利息，电票且付款成功才计算利息
                if (!EmptyUtil.isEmpty(draft)) {
                    boolean isSubmitEle = draft.getBoolean("electag");
                    String transStatus = draft.getString("draftbilltranstatus");
                    logger.info("isSubmitEle :" + isSubmitEle + ",succ is:" + transStatus);
                    // Here the electronic flag and the transfer status come from the draft, and a
                    // status other than "success" (case ignored) skips the entry.
                    if(isSubmitEle && !"success".equalsIgnoreCase(transStatus)) {
                        continue;
                    }
                    Date expireDate = draft.getDate("draftbillexpiredate");
                    if (isEdit){
                    	 discountDays = entry.getInt("dis_days");
                    }
                    // Discount days are added to the business-date-to-expiry difference less one.
                    // Example: a difference of 90 with 3 discount days gives 92.
                    int day = DateUtils.getDiffDays(bizDate, expireDate) - 1 + discountDays;
                    logger.info("bizDate is:" + bizDate + ",expireDate is:" + expireDate + ",day is:" + day +
                            ",rate :" + rate + ",amount:" + amount + ",interestDay:" + interestDay);
                    // Interest = amount × rate × day / interestDay, rounded half-up to
                    // amtprecision. Example: 1,000,000 × 0.0365 × 92 / 365 = 9200.00.
                    BigDecimal entryAmount = amount.multiply((rate.multiply(new BigDecimal(day))).divide(new BigDecimal(interestDay), amtprecision)).setScale(amtprecision, RoundingMode.HALF_UP);
                    if (ispaybyagree) {
                        // The agreement rate splits each entry's interest: with agreerate 40 the
                        // 9200.00 above becomes 3680.00 agreement interest and 5520.00 own
                        // interest, so the two parts always add back to entryAmount.
                        BigDecimal dis_payAmount = entryAmount.multiply(agreerate).setScale(amtprecision, RoundingMode.HALF_UP);
                        BigDecimal dis_ownAmount = entryAmount.subtract(dis_payAmount);
                        payInt = payInt.add(dis_payAmount);
                        ownInt = ownInt.add(dis_ownAmount);
                    } else {
                        ownInt = ownInt.add(entryAmount.setScale(amtprecision, RoundingMode.HALF_UP));
                    }
                    // roughly_interest sums the interest before the split into agreement and own
                    // parts.
                    roughlyInt = roughlyInt.add(entryAmount);
                    logger.info("roughlyInt is:" +roughlyInt);
                }
            }
        }
        mapOfInterestAmout.put("discount_interest", ownInt);
        mapOfInterestAmout.put("payinterestamount", payInt);
        mapOfInterestAmout.put("roughly_interest", roughlyInt);
        return mapOfInterestAmout;
    }


    /**
     * Collection = amount − poundage, formatted to the currency precision like discamt; no
     * interest is subtracted.
     */
    public static BigDecimal calcCollection(DynamicObject targetBill) {
        //单据金额
        BigDecimal sumAmt = targetBill.getBigDecimal("amount");
        if (sumAmt == null || sumAmt.floatValue() == 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal poundage = targetBill.getBigDecimal("poundage");
        BigDecimal discColl = sumAmt.subtract(poundage);

        DynamicObject currency = targetBill.getDynamicObject("currency");
        BigDecimal collection ;
        if (EmptyUtil.isNoEmpty(currency)) {
            int amtprecision = currency.getInt("amtprecision");
            collection = new BigDecimal(TmcBusinessBaseHelper.formatDecimal(discColl, amtprecision).replaceAll(",", ""));
        }else{
            collection = discColl;
        }
        return  collection;
    }

    /**
     * @param targetBill, 贴现申请单
     * @param draft 子类单据数据
     * @Description 计算单条数据贴现利息 = 单据金额 * 贴现利率 * 贴现天数 / 计息天数, 并格式化
     */
    public static BigDecimal calcEleDiscountInterest(DynamicObject targetBill, DynamicObject draft) {

        // Same formula as calcDiscountInterest, applied to one draft's amount field with the
        // bill-level discount_days and no check of electronic transfer status.
        Integer amtprecision = getScalaInterest(targetBill);
        // 业务日期
        Date bizDate = targetBill.getDate("bizdate");
        // 计息天数
        int interestDay = targetBill.getInt("interestday");
        // 贴现天数
        int discountDays = targetBill.getInt("discount_days");
        // 贴现利率
        BigDecimal rate = targetBill.getBigDecimal("rate").multiply(PERCENT).setScale(PRESION, RoundingMode.HALF_UP);
        //单据金额
        BigDecimal amount = draft.getBigDecimal("amount");
        // Any missing or zero input yields zero instead of an interest amount.
        if (!EmptyUtil.isEmpty(bizDate) && interestDay != 0 && BigDecimal.ZERO.compareTo(rate) != 0 && amount != null && amount.floatValue() != 0) {
            Date expireDate = draft.getDate("draftbillexpiredate");
            int day = DateUtils.getDiffDays(bizDate, expireDate) - 1 + discountDays;
            BigDecimal dayRate = (rate.multiply(new BigDecimal(day))).divide(new BigDecimal(interestDay), amtprecision);
            BigDecimal disInt = amount.multiply(dayRate);
            return disInt.setScale(amtprecision, BigDecimal.ROUND_HALF_UP);
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 支持获取币别的精度 需要通过币别设置本位金额精度
     */
    public static Integer getScalaInterest(DynamicObject targetBill) {
        // Precision comes from the bill's currency, then from the currency of the first entry's
        // draft; with neither available it stays 0, meaning whole units.
        DynamicObject currency = targetBill.getDynamicObject("currency");
        Integer entryCurAmtprec = 0;
        if (EmptyUtil.isNoEmpty(currency)) {
            entryCurAmtprec = currency.getInt("amtprecision");
            logger.info("amtprecision is:" + entryCurAmtprec);
        } else {
            DynamicObjectCollection entry = targetBill.getDynamicObjectCollection("entrys");
            if (EmptyUtil.isNoEmpty(entry)) {
                DynamicObject draft = entry.get(0).getDynamicObject("draftbill");
                entryCurAmtprec = draft.getDynamicObject("currency").getInt("amtprecision");
            }
        }
        logger.info("interest is that:" + entryCurAmtprec);
        return entryCurAmtprec;
    }

    /**
     * @Description 判断贴现利息是否无需确认
     * @return true-无需确认，false-需要确认
     */
    public static boolean notConfirmDisounctInterest(DynamicObject tradeBill) {
        BigDecimal payInteramount_bank = tradeBill.getBigDecimal("payinteramount_bank");
        BigDecimal ownDiscountInterest = tradeBill.getBigDecimal("owndiscountinterest");
        // When the bank reports zero for both own and agreement interest, no confirmation is
        // needed whatever was computed.
        if (BigDecimal.ZERO.compareTo(payInteramount_bank) == 0 && BigDecimal.ZERO.compareTo(ownDiscountInterest) == 0) {
            logger.info("not need Confirm");
            return true;
        }
        boolean iseditdiscountentry = tradeBill.getBoolean("iseditdiscountentry");
        //协议利息
        BigDecimal payinterestamount = tradeBill.getBigDecimal("payinterestamount");
        //贴现利息
        BigDecimal discount_interest = tradeBill.getBigDecimal("discount_interest");

        // compareTo ignores scale, so 10.0 and 10.00 count as equal.
        boolean ownInterestBalance = discount_interest.compareTo(ownDiscountInterest) == 0;
        boolean payInterestBalance = payinterestamount.compareTo(payInteramount_bank) == 0;
        boolean isNotNeedConfirm = ownInterestBalance && payInterestBalance;
        logger.info("isNotNeedConfirm is：" + isNotNeedConfirm);
        if (!isNotNeedConfirm) {
            return false;
        }
        // In edit mode every discount row must also match the bank's own and agreement interest;
        // one mismatch requires confirmation.
        if (iseditdiscountentry) {
            DynamicObjectCollection discountentrys = tradeBill.getDynamicObjectCollection("discountentry");
            for (DynamicObject discountentry : discountentrys) {
                BigDecimal dis_owninterest_bank = discountentry.getBigDecimal("dis_owninterest_bank");
                BigDecimal dis_payinterest_bank = discountentry.getBigDecimal("dis_payinterest_bank");
                BigDecimal dis_payinterestamount = discountentry.getBigDecimal("dis_payinterestamount");
                BigDecimal dis_interest = discountentry.getBigDecimal("dis_interest");
                boolean isDisPayInteretBalance = dis_payinterestamount.compareTo(dis_payinterest_bank) == 0;
                boolean isDisOwnInteretBalance = dis_interest.compareTo(dis_owninterest_bank) == 0;
                if (!isDisPayInteretBalance || !isDisOwnInteretBalance)
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 生成scale2-new一行拆单数据
     */
    public static Map<String, Object> addSecondSplitEntry(DynamicObject draftBillDy, BigDecimal preSplitAmount) {
        // A non-zero preSplitAmount means the draft is split by amount; the sub-bill count is then
        // (availableamount − preSplitAmount) × 100, truncated to long.
        boolean isByEqualDifferent = BigDecimal.ZERO.compareTo(preSplitAmount) != 0;
        long subbillquantity_Sec = 1;
        if (isByEqualDifferent) {
            long allQuantity = draftBillDy.getBigDecimal("availableamount").multiply(new BigDecimal("100")).longValue();
            long preQuantity = preSplitAmount.multiply(new BigDecimal("100")).longValue();
            // Example: availableamount 500.00 and preSplitAmount 200.00 give 50000 − 20000 = 30000
            // sub-bills.
            subbillquantity_Sec = allQuantity - preQuantity;
        }
        //子单据起始号
        long subbillstartflag_Sec = draftBillDy.getLong("subbillstartflag");
        BigDecimal subbillamount_Sec = draftBillDy.getBigDecimal("standardbillamount");
        if (isByEqualDifferent) {
            subbillamount_Sec = new BigDecimal(subbillquantity_Sec).multiply(subbillamount_Sec);
        }
        // The range starts at the draft's own start flag, so with start 1 and 30000 sub-bills it
        // reads "1-30000"; with a zero preSplitAmount it covers a single sub-bill at a single
        // standard amount.
        long subbillendflag_Sec = subbillstartflag_Sec + subbillquantity_Sec - 1;
        String subbillsrange_Sec = subbillstartflag_Sec + "-" + subbillendflag_Sec;
        return getSubDataMap(subbillendflag_Sec, subbillstartflag_Sec, subbillquantity_Sec, subbillsrange_Sec, subbillamount_Sec);
    }


    /**
     * 生成scale1之前被拆分以及未被拆分的一行拆单数据
     */
    public static Map<String, Object> addFisrtSplitEntry(DynamicObject draftBillDy, BigDecimal preSplitAmount) {
        boolean isByEqualDifferent = BigDecimal.ZERO.compareTo(preSplitAmount) != 0;
        //子单据结束号
        long subbillendflag =  draftBillDy.getLong("subbillendflag");
        long minuend = 1;
        if (isByEqualDifferent) {
            long allQuantity = draftBillDy.getBigDecimal("availableamount").multiply(new BigDecimal("100")).longValue();
            long preQuantity = preSplitAmount.multiply(new BigDecimal("100")).longValue();
            minuend = allQuantity - preQuantity;
        }
        //子单据起始号
        long subbillstartflag = draftBillDy.getLong("subbillstartflag") + minuend;
        //子单据号码范围
        long subbillquantity = subbillendflag + 1 - subbillstartflag;
        String subbillsrange = subbillstartflag + "-" + subbillendflag;
        //子单据标准金额
        BigDecimal standardAmount = draftBillDy.getBigDecimal("standardbillamount");
        //子单据金额
        BigDecimal subbillamount = standardAmount.multiply(new BigDecimal(subbillquantity));
        return getSubDataMap(subbillendflag, subbillstartflag, subbillquantity, subbillsrange, subbillamount);
    }

    /**
     * The map keys match the sub-bill field names, so callers can copy each value into the field
     * of the same name.
     */
    public static Map<String, Object> getSubDataMap(long subbillendflag, long subbillstartflag, long subbillquantity, String subbillsrange, BigDecimal subbillamount) {
        Map<String, Object> map = new HashMap<>(5);
        map.put("subbillendflag", subbillendflag);
        map.put("subbillstartflag", subbillstartflag);
        map.put("subbillquantity", subbillquantity);
        map.put("subbillsrange", subbillsrange);
        map.put("subbillamount", subbillamount);
        return map;
    }

    /**
     * 更新所有票据总计金额
     */
    public static void setAllBillAmount(DynamicObject billTradeBill) {
        BigDecimal allBillAmunt = billTradeBill.getBigDecimal("allbillsamount");
        BigDecimal tradeBillAmunt = billTradeBill.getBigDecimal("amount");
        // The stored total is kept only when it is non-zero and equals the bill amount; otherwise
        // it is rebuilt from the entries.
        if (BigDecimal.ZERO.compareTo(allBillAmunt) != 0 && tradeBillAmunt.compareTo(allBillAmunt) == 0) {
            //当贴现申请单 金额和所有票据金额相同，则不需要重新赋值
            return;
        }
        BigDecimal newAllBillAmount = BigDecimal.ZERO;
        DynamicObjectCollection entrys = billTradeBill.getDynamicObjectCollection("entrys");
        for (DynamicObject entry : entrys) {
            BigDecimal billamt = entry.getBigDecimal("billamt");
            //如果分录上有票据金额
            if (null != billamt && BigDecimal.ZERO.compareTo(billamt) != 0) {
                newAllBillAmount = newAllBillAmount.add(billamt);
                continue;
            }
            DynamicObject draftbill = entry.getDynamicObject("draftbill");
            BigDecimal billAmount = draftbill.getBigDecimal("amount");
            newAllBillAmount = newAllBillAmount.add(billAmount);
        }

        billTradeBill.set("allbillsamount", newAllBillAmount);
    }

}
