/*
 * Plain bean for one startup parameter, holding its type, position, display name, the code sent to
 * the backend, the user's current value, a delete mark and its creation time. It has no parcelling
 * or validation. The only logic is in getParameterinitvla, which replaces a missing value with a
 * default.
 */
package com.obvitec.ruht.entity.personal;

/**
 * 系统启动参数表
 */
public class SysParameterTable
{
	private String id;//启动参数主键

	private ParameterTypeEnum parametertype;// 参数类型

	private Integer parameterseq;//参数顺序

	private String parametername;//参数类型名称

	private String parametercode;//传递给后台的值

	private String parameterinitvla;//用户操作后的值    0是关闭，1是开启

	private Boolean deleteflag;//删除标记
	
	private String buliddatetime;//建立时间

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public ParameterTypeEnum getParametertype()
	{
		return parametertype;
	}

	public void setParametertype(ParameterTypeEnum parametertype)
	{
		this.parametertype = parametertype;
	}

	public Integer getParameterseq()
	{
		return parameterseq;
	}

	public void setParameterseq(Integer parameterseq)
	{
		this.parameterseq = parameterseq;
	}

	public String getParametercode()
	{
		return parametercode;
	}

	public void setParametercode(String parametercode)
	{
		this.parametercode = parametercode;
	}

	public String getParameterinitvla()
	{
		// Null or empty both read as "0", so callers always get a non-empty string; for example ""
		// returns "0" and "1" returns "1". The setter still stores the raw value.
		return parameterinitvla == null || parameterinitvla.equals("") ? "0" : parameterinitvla ;
	}

	public void setParameterinitvla(String parameterinitvla)
	{
		this.parameterinitvla = parameterinitvla;
	}

	public Boolean getDeleteflag()
	{
		return deleteflag;
	}

	public void setDeleteflag(Boolean deleteflag)
	{
		this.deleteflag = deleteflag;
	}

	public String getParametername()
	{
		return parametername;
	}

	public void setParametername(String parametername)
	{
		this.parametername = parametername;
	}

	public String getBuliddatetime()
	{
		return buliddatetime;
	}

	public void setBuliddatetime(String buliddatetime)
	{
		this.buliddatetime = buliddatetime;
	}

}
