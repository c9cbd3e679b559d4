/*
 * Adapter that shows each SESealBean as a row with its name and seal image. getView reuses row
 * views through a ViewHolder stored as the view's tag, gets the image bytes by Base64-decoding
 * seal_data directly when seal_format is 1 or after aztSignVerify.getImgFromSESeal otherwise, and
 * draws them as a Bitmap. It also writes BitmapUtils.imgToPNG of those bytes into the bean's
 * seal_bit, so a bean carries seal_bit only after its row has been displayed.
 */
package com.fenmevo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevo.bean.SESealBean;
import com.fenmevo.tool.BitmapUtils;
import com.epoint.frame_zjoa.R;
import com.signverify.aztSignVerify;

import java.util.List;

import org.ebookdroid.pdfdroid.analysis.Xmlread;

public class SESealListAdapt  extends BaseAdapter{
	private Context context;
	/**
	 * The same list object the activity holds, so the seal_bit values written in getView are
	 * visible to the activity's click handler.
	 */
	private List<SESealBean> seSealBeans;

	public SESealListAdapt(Context context, List<SESealBean> seSealBeans) {
		this.context = context;
		this.seSealBeans = seSealBeans;
	}

	@Override
	public int getCount() {
		return seSealBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return seSealBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id; rows have no other stable key.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;   
        // A new row is inflated only when no recycled view is offered; otherwise the holder is
        // recovered from the tag.
        if(convertView==null){  
        	viewHolder = new ViewHolder();  
              
            convertView =  LayoutInflater.from(context).inflate(R.layout.azt_seseal_item, null);
            
            viewHolder.sealName = (TextView) convertView.findViewById(R.id.tv_seal_name);  
            viewHolder.sealImg = (ImageView) convertView.findViewById(R.id.iv_seal_img);  
            viewHolder.itemLin = (LinearLayout) convertView.findViewById(R.id.lin_item);
              
            convertView.setTag(viewHolder);  
        }else{  
            viewHolder = (ViewHolder) convertView.getTag();  
        } 
      
        SESealBean seSealBean = seSealBeans.get(position);
        // Caps the image view at the bean's seal_width and seal_height.
        viewHolder.sealImg.setMaxWidth(seSealBean.getSeal_width());
        viewHolder.sealImg.setMaxHeight(seSealBean.getSeal_height());
        viewHolder.sealName.setText(seSealBean.getSeal_name());
		Bitmap bitmap;
		byte[] imageDatas;
		if (seSealBean.getSeal_format()==1){
			imageDatas = Xmlread.getFromBASE64Byte(seSealBean.getSeal_data());
		}else {
			// Non-1 formats pass the raw string bytes with argument 1 to getImgFromSESeal, and its
			// result is then Base64-decoded like format 1.
			imageDatas = Xmlread.getFromBASE64Byte(aztSignVerify.getImgFromSESeal(seSealBean.getSeal_data().getBytes(), 1));
		}
		// This decode and the PNG conversion below run on every bind, so they repeat each time a
		// row scrolls back into view.
		bitmap = BitmapFactory.decodeByteArray(imageDatas, 0, imageDatas.length);
		//保存byte[] 印模
		seSealBeans.get(position).setSeal_bit(BitmapUtils.imgToPNG(imageDatas));
		viewHolder.sealImg.setImageBitmap(bitmap);
        
        return convertView;
	}
	
	/**
	 * Caches the row's child views so findViewById runs only once per inflated row.
	 */
	static class ViewHolder {  
        public TextView sealName;
        private ImageView sealImg;
        private LinearLayout  itemLin;
    }

}
