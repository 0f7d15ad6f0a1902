/*
 * Result holding a list of AnnouncementListVO entries. Only the data constructor exists, so no
 * message can be passed when it is created.
 */
package cn.com.belreto.whtadmin.web.api.result.announce;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.announce.AnnouncementListVO;

import java.util.List;

public class GetLatestAnnoucementsResult extends ApiDataResult<List<AnnouncementListVO>>
{

	public GetLatestAnnoucementsResult(List<AnnouncementListVO> data)
	{
		super(data);
	}

}
