/*
 * Chooses receipt/payment rules ("cas_recpayrule") for receivable bills ("cdm_receivablebill") and
 * finds which rule entry's serialized filter a bill satisfies. In the single-bill path,
 * getClaimInfoByMatchRule picks a rule with getMatchingRule, trying company-specific rules before
 * rules with no org. getBankDetailDy then queries only the bill fields those rule filters
 * reference, and isMatchRule tests each entry in turn. In the batch path, getMatchingRuleBatch
 * maps company ids to rules, getBankDetailDyBatch loads bills grouped by company, and getMatchMap
 * tests each entry against many bills. Both query methods fill the caller's fldProperties map,
 * which the formula evaluation later reads, so the query must run before any matching.
 */
package kd.tmc.cdm.common.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRCondition;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.entity.filter.SimpleFilterRow;
import kd.bos.entity.property.BasedataProp;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.tmc.fbp.common.builder.FormulaGetHandle;
import kd.tmc.fbp.common.builder.ISingleTaskContext;
import kd.tmc.fbp.common.builder.SingleTaskContext;
import kd.tmc.fbp.common.util.EmptyUtil;

/**
 * @Description: 银行存款认领规则
 */
public class RecClaimRuleHelper{

	private static final Log LOGGER = LogFactory.getLog(RecClaimRuleHelper.class);
	
    /**
     * Returns the first entry of the chosen rule whose filter the bill satisfies, or null. With
     * includePay "claim", only rules having an entry with handle scheme "ticket" qualify. With
     * "all", that restriction is dropped. Any other value leaves rule null and returns null. The
     * rule is looked up twice: first from the loaded bill, to learn which fields to select, then
     * again from the queried row.
     */
    public static DynamicObject getClaimInfoByMatchRule(Long sourcebillid, String type, String includePay) {
    	
    	// Filled by getBankDetailDy with the row type's property for each selected field path;
    	// isMatchRule needs it to read field values from the row.
    	Map<String,DynamicProperty> fldProperties = new HashMap<>();
    	QFilter filter = new QFilter("id", "=", sourcebillid);
		DynamicObject matchingRule = null;
		DynamicObject[] cdmRecBill = BusinessDataServiceHelper.load("cdm_receivablebill", "id,company", new QFilter[] { filter });
		// If no bill has this id, matchingRule stays null, getBankDetailDy returns null, and the
		// method returns null below.
		if(!CasHelper.isEmpty(cdmRecBill)) {
			matchingRule = getMatchingRule(cdmRecBill[0], type, StringUtils.equals("claim", includePay));
			if(matchingRule == null) {
	    		LOGGER.info("matchingRule is null");
				return null;
			}
		}
		
		// The same id filter is reused, so the query yields at most the one bill.
		DynamicObjectCollection detailAllDys = getBankDetailDy(matchingRule,fldProperties,new QFilter[] { filter });
		if(EmptyUtil.isEmpty(detailAllDys)) return null;
		DynamicObject rule = null;
		if(StringUtils.equals("claim", includePay)) {
			rule = getMatchingRule(detailAllDys.get(0), type, true);
		} else if(StringUtils.equals("all", includePay)) {
			rule = getMatchingRule(detailAllDys.get(0), type, false);
		}
		if(rule == null || CasHelper.isEmpty(rule)) {
			return null;
		}
		// Entries are tried in stored order and the first match is returned; an entry with an
		// empty filter matches unconditionally, so any entries after it are never reached.
		DynamicObjectCollection entryentity = rule.getDynamicObjectCollection("entryentity");
		if(!EmptyUtil.isEmpty(entryentity)) {
			for (int i = 0; i < entryentity.size(); i++) {
				DynamicObject entryrule = entryentity.get(i);
				if(isMatchRule(entryrule, detailAllDys.get(0), fldProperties))
					return entryrule;
			}
		}
		return null;
    }

    /**
     * Builds the select list from "company.id", "id" and every field name used in the entry
     * filters, keeping only names that also appear among the bill's metadata paths. Runs the query
     * and records field properties. Returns null when matchingRule is null.
     */
    private static DynamicObjectCollection getBankDetailDy(final DynamicObject matchingRule ,Map<String,DynamicProperty> fldProperties, QFilter[] filters) {
		if(null == matchingRule) return null;
		DynamicObjectCollection entryentity = matchingRule.getDynamicObjectCollection("entryentity");
		Set<String> ruleFieldSet = new HashSet<>(8);
		// company.id is always selected because getMatchingRule reads it from the returned row,
		// and id identifies the row.
		ruleFieldSet.add("company.id");
		ruleFieldSet.add("id");
		if(!EmptyUtil.isEmpty(entryentity)) {
			for (int i = 0; i < entryentity.size(); i++) {
				DynamicObject entryrule = entryentity.get(i);
				String filterStr = entryrule.getString("e_datafilter_TAG");
				if(!CasHelper.isEmpty(filterStr)) {
					CRCondition filterObj = SerializationUtils.fromJsonString(filterStr, CRCondition.class);
					FilterCondition filterCondition = filterObj.getFilterCondition();
					if(EmptyUtil.isNoEmpty(filterCondition)) {
						List<SimpleFilterRow> filterRows = filterCondition.getFilterRow();
						for(SimpleFilterRow filterRow: filterRows) {
							ruleFieldSet.add(filterRow.getFieldName());
						}
					}
				}
			}
		}
		
		// Walks the bill metadata up to two base-data levels: a base-data property "company" with
		// a plain sub-property "name" yields "company.name", and a nested base-data sub-property
		// yields three-part paths. Properties with a blank alias, and top-level names containing
		// "_id", are skipped.
		MainEntityType mainEntityType = MetadataServiceHelper.getDataEntityType("cdm_receivablebill");
		List<String> selProps = new ArrayList<>();
		IDataEntityProperty property;
		BasedataProp bdProp;
		DataEntityPropertyCollection properties = mainEntityType.getProperties();
		for(Iterator<IDataEntityProperty> it = properties.iterator(); it.hasNext();){
			property = it.next();
			if(StringUtils.isBlank(property.getAlias())) continue;
			String propName = property.getName();
			if(propName.contains("_id")) continue;
			if(property instanceof BasedataProp) {
				bdProp = (BasedataProp)property;
				DataEntityPropertyCollection bdProperties = bdProp.getComplexType().getProperties();
				for(Iterator<IDataEntityProperty> subIt = bdProperties.iterator(); subIt.hasNext();) {
					IDataEntityProperty prop = subIt.next();
					if(StringUtils.isBlank(prop.getAlias())) continue;
					String secPropName = propName + "." + prop.getName();
					if(prop instanceof BasedataProp) {
						BasedataProp tProp = (BasedataProp)prop;
						DataEntityPropertyCollection tProperties = tProp.getComplexType().getProperties();
						for(Iterator<IDataEntityProperty> tIt = tProperties.iterator(); tIt.hasNext();) {
							IDataEntityProperty tp = tIt.next();
							if(StringUtils.isBlank(tp.getAlias())) continue;
							selProps.add(secPropName + "." + tp.getName());
						}
					}else {
						selProps.add(secPropName);
					}
				}
			}else {
				selProps.add(propName);
			}
		}

		//匹配规则配置的字段
		selProps.retainAll(ruleFieldSet);
		String selectString = StringUtils.join(selProps.toArray(new Object[selProps.size()]), ",");
		LOGGER.info("selectString is:" + selectString);
		DynamicObjectCollection rows = null;

		// try-with-resources closes the DataSet once its rows have been copied into a plain
		// collection, whose row type supplies the properties below.
		try (DataSet dsn = QueryServiceHelper.queryDataSet(RecClaimRuleHelper.class.getName(), "cdm_receivablebill", selectString, filters, null)) {
			rows = ORM.create().toPlainDynamicObjectCollection(dsn);
		}

		if (rows != null && rows.size() > 0) {
			//获取DynamicObjectType
			DynamicObjectType dType = rows.getDynamicObjectType();
			
			// Properties are recorded only when at least one row came back; with no rows the map
			// stays unchanged.
			for (String prop : selProps) {
				//获取prop字段的属性
				fldProperties.put(prop, dType.getProperty(prop));
			}
		}
		
		int rowsize = rows == null ? 0 : rows.size();
		LOGGER.info("得到转换后的应收票据数量为: " + rowsize + "");
		return rows;
	}
    
    /**
     * 批量调用应收单数据
     * @param matchingRuleMap
     * @param fldProperties
     * @param filters
     * @return 公司id 和 应收单数据
     */
	public static Map<Long, List<DynamicObject>> getBankDetailDyBatch(Map<Long,DynamicObject> matchingRuleMap,Map<String,DynamicProperty> fldProperties, QFilter[] filters) {
		// Batch form of getBankDetailDy: it merges the filter fields of every rule in
		// matchingRuleMap into one select list and runs one query. The rows come back grouped by
		// "company.id". An empty or null rule map returns an empty map without querying.
		Map<Long, List<DynamicObject>> orgIdAndBillListMap = new HashMap<>();
		if(EmptyUtil.isEmpty(matchingRuleMap) || matchingRuleMap.size() == 0) return orgIdAndBillListMap;

		Set<String> ruleFieldSet = new HashSet<>(8);
		for (Map.Entry<Long, DynamicObject> entry : matchingRuleMap.entrySet()) {
			DynamicObject matchingRule = entry.getValue();
			DynamicObjectCollection entryentity = matchingRule.getDynamicObjectCollection("entryentity");
			ruleFieldSet.add("company.id");
			ruleFieldSet.add("id");
			if(!EmptyUtil.isEmpty(entryentity)) {
				for (int i = 0; i < entryentity.size(); i++) {
					DynamicObject entryrule = entryentity.get(i);
					String filterStr = entryrule.getString("e_datafilter_TAG");
					if(!CasHelper.isEmpty(filterStr)) {
						CRCondition filterObj = SerializationUtils.fromJsonString(filterStr, CRCondition.class);
						FilterCondition filterCondition = filterObj.getFilterCondition();
						if(EmptyUtil.isNoEmpty(filterCondition)) {
							List<SimpleFilterRow> filterRows = filterCondition.getFilterRow();
							for(SimpleFilterRow filterRow: filterRows) {
								ruleFieldSet.add(filterRow.getFieldName());
							}
						}
					}
				}
			}
		}

		MainEntityType mainEntityType = MetadataServiceHelper.getDataEntityType("cdm_receivablebill");
		List<String> selProps = new ArrayList<>();
		IDataEntityProperty property;
		BasedataProp bdProp;
		DataEntityPropertyCollection properties = mainEntityType.getProperties();
		for(Iterator<IDataEntityProperty> it = properties.iterator(); it.hasNext();){
			property = it.next();
			if(StringUtils.isBlank(property.getAlias())) continue;
			String propName = property.getName();
			if(propName.contains("_id")) continue;
			if(property instanceof BasedataProp) {
				bdProp = (BasedataProp)property;
				DataEntityPropertyCollection bdProperties = bdProp.getComplexType().getProperties();
				for(Iterator<IDataEntityProperty> subIt = bdProperties.iterator(); subIt.hasNext();) {
					IDataEntityProperty prop = subIt.next();
					if(StringUtils.isBlank(prop.getAlias())) continue;
					String secPropName = propName + "." + prop.getName();
					if(prop instanceof BasedataProp) {
						BasedataProp tProp = (BasedataProp)prop;
						DataEntityPropertyCollection tProperties = tProp.getComplexType().getProperties();
						for(Iterator<IDataEntityProperty> tIt = tProperties.iterator(); tIt.hasNext();) {
							IDataEntityProperty tp = tIt.next();
							if(StringUtils.isBlank(tp.getAlias())) continue;
							selProps.add(secPropName + "." + tp.getName());
						}
					}else {
						selProps.add(secPropName);
					}
				}
			}else {
				selProps.add(propName);
			}
		}

		//匹配规则配置的字段
		selProps.retainAll(ruleFieldSet);
		String selectString = StringUtils.join(selProps.toArray(new Object[selProps.size()]), ",");
		LOGGER.info("selectString is:" + selectString);
		DynamicObjectCollection rows = new DynamicObjectCollection();

		try (DataSet dsn = QueryServiceHelper.queryDataSet(RecClaimRuleHelper.class.getName(), "cdm_receivablebill", selectString, filters, null)) {
			rows = ORM.create().toPlainDynamicObjectCollection(dsn);
		}

		if (null != rows && rows.size() > 0) {
			//获取DynamicObjectType
			DynamicObjectType dType = rows.getDynamicObjectType();

			for (String prop : selProps) {
				//获取prop字段的属性
				fldProperties.put(prop, dType.getProperty(prop));
			}
		}
		int rowsize = rows == null ? 0 : rows.size();
		LOGGER.info("得到转换后的应收票据数量为: " + rowsize + "");
		if(EmptyUtil.isNoEmpty(rows)) {
			// Grouping works because "company.id" is always in ruleFieldSet; for example, rows for
			// companies 1, 1 and 2 give {1:[r1,r2], 2:[r3]}.
			orgIdAndBillListMap = rows.stream().collect(Collectors.groupingBy(e -> e.getLong("company.id")));
		}
		return orgIdAndBillListMap;
	}

    /**
     * A blank filter string or an empty built formula counts as a match. Otherwise the formula is
     * evaluated on detailDy through FormulaGetHandle, and any exception is logged and treated as
     * no match.
     */
    private static boolean isMatchRule(DynamicObject entryrule, DynamicObject detailDy, Map<String,DynamicProperty> fldProperties) {
		boolean isMatchRule = false;
		String filterStr = entryrule.getString("e_datafilter_TAG");
		if(!CasHelper.isEmpty(filterStr)) {
			CRCondition filterObj = SerializationUtils.fromJsonString(filterStr, CRCondition.class);
			MainEntityType mainEntityType = MetadataServiceHelper.getDataEntityType("cdm_receivablebill");
			String baseFilterStr = filterObj.buildFullFormula(mainEntityType);
			ISingleTaskContext taskContext = new SingleTaskContext();
			taskContext.setSrcEntityType(mainEntityType);
			if (!"".equals(baseFilterStr)) {
				try {
					FormulaGetHandle<Boolean> basebillFilterHandle = new FormulaGetHandle<Boolean>(taskContext, baseFilterStr, false);
					Boolean baseBoolean = basebillFilterHandle.GetVchFldValue(fldProperties, detailDy, null);
					// The Boolean result is unboxed here; a null result throws inside the try and
					// is caught, leaving the result false.
					if (baseBoolean) {
						isMatchRule = true;
					}
				}catch (Exception ee){
					LOGGER.error(ee);
				}
			} else {
				isMatchRule = true;
			}
		}else {
			isMatchRule = true;
		}
		return isMatchRule;
	}

	/**
	 * 批量获取匹配规则
	 * @param companyIdAndRuleMap
	 * @return
	 */
	public static Map<Long, DynamicObject> isMatchRuleBatch(Map<Long, DynamicObject> companyIdAndRuleMap,Set<Long> unnoticeIdSet) {
		Map<Long, DynamicObject> billIdAndMatchMap = new HashMap<>(8);
		Map<String,DynamicProperty> fldProperties = new HashMap<>();
		if(EmptyUtil.isNoEmpty(companyIdAndRuleMap) && companyIdAndRuleMap.size() > 0 ){
			//按公司分组的应收单
			Map<Long, List<DynamicObject>> companyIdAndBillMap = getBankDetailDyBatch(companyIdAndRuleMap,fldProperties,new QFilter[] { new QFilter("id", "in", unnoticeIdSet) });
			int batchBillSize;
			for (Map.Entry<Long, DynamicObject> entry : companyIdAndRuleMap.entrySet()) {
				DynamicObject rule = entry.getValue();
				List<DynamicObject> detailDys = companyIdAndBillMap.get(entry.getKey());
				if(rule == null || CasHelper.isEmpty(rule)) {
					continue;
				}
				//通过公司id 获取应收单 匹配数量
				batchBillSize = detailDys.size();

				DynamicObjectCollection entryentity = rule.getDynamicObjectCollection("entryentity");
				if(!EmptyUtil.isEmpty(entryentity)) {
					for (DynamicObject entryrule : entryentity) {
						Map<Long,DynamicObject> billIdAndMatchMapByEntry = getMatchMap(entryrule,detailDys,fldProperties);

						if(EmptyUtil.isNoEmpty(billIdAndMatchMapByEntry) && billIdAndMatchMapByEntry.size() > 0){
							// Bill ids are unique across companies, so putIfAbsent only decides
							// between entries of the same rule.
							billIdAndMatchMapByEntry.forEach(billIdAndMatchMap::putIfAbsent);
						}
						int entryMatchSize = billIdAndMatchMapByEntry.size();
						//退出分录循环
						if(batchBillSize == entryMatchSize){
							break;
						}
					}
				}

			}
		}
		return billIdAndMatchMap;
	}

	/**
	 * 获取规则适用的应收单数据
	 * @param entryrule
	 * @param detailDys
	 * @param fldProperties
	 * @return
	 */
	public static Map<Long,DynamicObject> getMatchMap(DynamicObject entryrule,List<DynamicObject> detailDys, Map<String,DynamicProperty> fldProperties) {
		// Maps the id of each bill in detailDys that satisfies the entry's filter to the entry
		// itself; a blank filter or empty formula maps every bill. An exception on one bill is
		// logged and skips that bill. An exception creating the handle is logged and yields an
		// empty map.
		boolean isMatchRule = false;
		Map<Long,DynamicObject> billIdAndMatchMap =new HashMap<>(6);
		String filterStr = entryrule.getString("e_datafilter_TAG");
		if(!CasHelper.isEmpty(filterStr)) {
			CRCondition filterObj = SerializationUtils.fromJsonString(filterStr, CRCondition.class);
			MainEntityType mainEntityType = MetadataServiceHelper.getDataEntityType("cdm_receivablebill");
			String baseFilterStr = filterObj.buildFullFormula(mainEntityType);
			ISingleTaskContext taskContext = new SingleTaskContext();
			taskContext.setSrcEntityType(mainEntityType);
			if (!"".equals(baseFilterStr)) {
				try {
					FormulaGetHandle<Boolean> basebillFilterHandle = new FormulaGetHandle<Boolean>(taskContext, baseFilterStr, false);
					for (DynamicObject detailDy : detailDys) {
						try {
							Boolean baseBoolean = basebillFilterHandle.GetVchFldValue(fldProperties, detailDy, null);
							if (baseBoolean) {
								billIdAndMatchMap.put(detailDy.getLong("id"),entryrule);
							}
						}catch (Exception ee){
							LOGGER.error("getMatchMap has error:",ee);
						}
					}
				}catch (Exception ee){
					LOGGER.error("getMatchMap has error:",ee);
				}
			}else {
				isMatchRule = true;
			}
		}else {
			isMatchRule = true;
		}
		// Set only on the blank-filter and empty-formula paths, which bypass evaluation.
		if(isMatchRule){
			for (DynamicObject detailDy : detailDys) {
				billIdAndMatchMap.put(detailDy.getLong("id"),entryrule);
			}
		}
		return billIdAndMatchMap;
	}

    /**
     * Rules for the bill's company take precedence. Rules with no company entry are used only when
     * none exist, and the first loaded rule wins. detailDy must provide "company.id".
     */
    private static DynamicObject getMatchingRule(DynamicObject detailDy, String type, Boolean isClaim) {

		//优先匹配指定公司的规则
		QFilter ruleCommonFilter = getRuleCommonFilter(detailDy, type, false,isClaim);
		// These are all the rule fields later code reads, the org entries and the entry filters;
		// reading any other rule field elsewhere needs it added here.
		String properties = "org_entry.u_org,entryentity.e_datafilter_TAG,entryentity.e_savenotifi_TAG,entryentity.e_handlescheme,entryentity.e_rulesname";
		DynamicObject[] rules = BusinessDataServiceHelper.load("cas_recpayrule", properties, new QFilter[] { ruleCommonFilter });
		//再匹配面向全公司的规则
		if(rules.length == 0) {
			ruleCommonFilter = getRuleCommonFilter(detailDy, type, true,isClaim);
			rules = BusinessDataServiceHelper.load("cas_recpayrule", properties, new QFilter[] { ruleCommonFilter });
		}
		if(rules.length == 0) {
			return null;
		}
		return rules[0];
    }

	/**
	 *
	 * @param billCompanyIdSet
	 * @param type
	 * @param isClaim
	 * @return 公司id 和 规则关系
	 */
	public static Map<Long,DynamicObject> getMatchingRuleBatch(Set<Long> billCompanyIdSet, String type, Boolean isClaim) {
    	Map<Long,DynamicObject> companyIdAndRuleMap = new HashMap<>(8);
		//优先匹配指定公司的规则
		QFilter ruleCommonFilter = getRuleCommonFilterBatch(billCompanyIdSet, type, false,isClaim);
		String properties = "org_entry.u_org,entryentity.e_datafilter_TAG,entryentity.e_savenotifi_TAG,entryentity.e_handlescheme,entryentity.e_rulesname";
		DynamicObject[] rules = BusinessDataServiceHelper.load("cas_recpayrule", properties, new QFilter[] { ruleCommonFilter });
		//再匹配面向全公司的规则
		if(rules.length == 0) {
			ruleCommonFilter = getRuleCommonFilterBatch(billCompanyIdSet, type, true,isClaim);
			rules = BusinessDataServiceHelper.load("cas_recpayrule", properties, new QFilter[] { ruleCommonFilter });
			if(EmptyUtil.isNoEmpty(rules)){
				for(Long companyId:billCompanyIdSet){
					companyIdAndRuleMap.put(companyId,rules[0]);
				}
			}
		}else {
			// 通过面向指定公司的规则做取值
			Set<Long> entryOrgIdSet = new HashSet<>(6);
			for(DynamicObject rule : rules){
				DynamicObjectCollection org_entry = rule.getDynamicObjectCollection("org_entry");
				for(DynamicObject entry : org_entry){
					long orgId = entry.getDynamicObject("u_org").getLong("id");
					if(billCompanyIdSet.contains(orgId)){
						// putIfAbsent keeps the earlier rule when two loaded rules both list the
						// same company.
						companyIdAndRuleMap.putIfAbsent(orgId,rule);
						entryOrgIdSet.add(orgId);
					}
				}

			}
			if(!entryOrgIdSet.containsAll(billCompanyIdSet)){
				//排除已匹配到指定公司规则的公司
				billCompanyIdSet.removeAll(entryOrgIdSet);
				ruleCommonFilter = getRuleCommonFilterBatch(billCompanyIdSet,type,true,isClaim);
				DynamicObject[] rulesNoOrg = BusinessDataServiceHelper.load("cas_recpayrule", properties, new QFilter[] { ruleCommonFilter });
				if(EmptyUtil.isNoEmpty(rulesNoOrg)){
					DynamicObject rule = rulesNoOrg[0];
					for(Long companyId:billCompanyIdSet){
						companyIdAndRuleMap.put(companyId,rule);
					}
				}
			}
		}
		return companyIdAndRuleMap;
	}

    private static QFilter getRuleCommonFilter(DynamicObject detailDy, String type, Boolean isFaceAllOrg, Boolean isClaim) {
    	
		// Works both on a bill loaded with its company property and on a queried row carrying
		// "company.id".
		Object company = detailDy.get("company.id");
		// Rules must have the given biztype and an enable value of "1". isClaim additionally
		// requires an entry with handle scheme "ticket". isFaceAllOrg chooses between rules
		// listing the company and rules with no org.
		QFilter filter = new QFilter("biztype", "=", type).and(new QFilter("enable", "=", "1"));
		if(isClaim) {
			filter.and(new QFilter("entryentity.e_handlescheme", "=", "ticket"));
		}
		// 优先匹配指定公司的规则
		if(!isFaceAllOrg) {
			filter.and(new QFilter("org_entry.u_org", "=", company));
		// 再匹配面向全公司的规则
		} else {
			filter.and(QFilter.isNull("org_entry.u_org"));
		}
		return filter;
	}
	/**
	 * Same conditions as getRuleCommonFilter, but the company-specific form accepts any company in
	 * billCompanyIdSet.
	 */
	private static QFilter getRuleCommonFilterBatch(Set<Long> billCompanyIdSet, String type, Boolean isFaceAllOrg, Boolean isClaim) {

		QFilter filter = new QFilter("biztype", "=", type).and(new QFilter("enable", "=", "1"));
		if(isClaim) {
			filter.and(new QFilter("entryentity.e_handlescheme", "=", "ticket"));
		}
		// 优先匹配指定公司的规则
		if(!isFaceAllOrg) {
			filter.and(new QFilter("org_entry.u_org", "in", billCompanyIdSet));
			// 再匹配面向全公司的规则
		} else {
			filter.and(QFilter.isNull("org_entry.u_org"));
		}
		return filter;
	}
}
