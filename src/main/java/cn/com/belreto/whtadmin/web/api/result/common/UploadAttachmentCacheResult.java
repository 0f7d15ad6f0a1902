package cn.com.belreto.whtadmin.web.api.result.common;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;

public class UploadAttachmentCacheResult extends ApiResult
{
	private String attachmentCacheId;
	private String mongoId;
	private String thumbnailid;

	/**
	 * @return the attachmentCacheId
	 */
	public String getAttachmentCacheId()
	{
		return attachmentCacheId;
	}

	/**
	 * @param attachmentCacheId the attachmentCacheId to set
	 */
	public void setAttachmentCacheId(String attachmentCacheId)
	{
		this.attachmentCacheId = attachmentCacheId;
	}

	/**
	 * @return the mongoId
	 */
	public String getMongoId()
	{
		return mongoId;
	}

	/**
	 * @param mongoId the mongoId to set
	 */
	public void setMongoId(String mongoId)
	{
		this.mongoId = mongoId;
	}

	/**
	 * @return the thumbnailid
	 */
	public String getThumbnailid()
	{
		return thumbnailid;
	}

	/**
	 * @param thumbnailid the thumbnailid to set
	 */
	public void setThumbnailid(String thumbnailid)
	{
		this.thumbnailid = thumbnailid;
	}
	
	/**
	 * Leaves all three ids null; only success and message are set, through setters inherited from
	 * ApiResult.
	 */
	public static UploadAttachmentCacheResult failed(String message)
	{
		final UploadAttachmentCacheResult result = new UploadAttachmentCacheResult();
		result.setSuccess(false);
		result.setMessage(message);
		return result;
	}

	@Override
	public String toString()
	{
		// Prints only the three ids declared here, not success or message, so a failed result
		// shows three nulls.
		return "UploadAttachmentCacheResult [attachmentCacheId=" + attachmentCacheId + ", mongoId=" + mongoId + ", thumbnailid=" + thumbnailid + "]";
	}
	
	
}
