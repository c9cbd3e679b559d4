/*
 * Holds one product's pricing, descriptive text and two optional nested McppModel records, and
 * passes them between Android components as a Parcelable. intro builds a localized one-line
 * description from the text fields using string resources. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order and with the same types,
 * or every later field is read misaligned.
 */
package com.selvetra.zhucaiapp.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.selvetra.zhucaiapp.R

data class ProductModel(
    var tId: Long = 0,
    var priceTotal: String = "",
    var priceUnit: String = "",
    var productBrand: String = "",
    var productCategory: String = "",
    var productId: Long = 0,
    var productName: String = "",
    var productParameter: String = "",
    var productPlace: String = "",
    var productQuantity: String = "",
    var productSize: String = "",
    var productUnit: String = "",
    var remark: String = "",
    var productType: Int = 0,
    var orderProductTypeForOrder: Int = 0,
    var classify: Int = 0,
    var mcppReferPriceApp: String = "",
    var mcppEntity: McppModel? = null,
    var quoteMcppEntity: McppModel? = null,
    var leaseUnit: String = "",
    var mcppFloatPriceApp: String? = null
) : Parcelable {

    /**
     * The name template is always included, and model and parameter text are appended only when
     * non-blank. For example, productSize "" and productParameter "M12" give the name text
     * followed by the parameter text only.
     */
    fun intro(context: Context): String {
        var intro = context.getString(R.string.product_name_x, productName)
        if (productSize.isNotBlank())
            intro += context.getString(R.string.product_model_x, productSize)
        if (productParameter.isNotBlank())
            intro += context.getString(R.string.product_params_x, productParameter)
        if (productBrand.isNotBlank()) {
            // Brand text already labelled is used as is; a leading separator is stripped;
            // otherwise it is wrapped in the matching brand template.
            intro += if (productBrand.startsWith("品牌")) {
                productBrand
            } else if (productBrand.startsWith(";") || productBrand.startsWith("；")) {
                // substring(1) drops just the first character, so ";ABC" is appended as "ABC" with
                // no template around it.
                productBrand.substring(1)
            } else if (productBrand.contains("产地")) {
                // Brand text mentioning the origin keyword gets the plain brand template; any
                // other brand gets the brand-and-place template.
                context.getString(R.string.product_brand_x, productBrand)
            } else
                context.getString(R.string.product_brand_place_x, productBrand)
        }
        return intro
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tId)
        parcel.writeString(priceTotal)
        parcel.writeString(priceUnit)
        parcel.writeString(productBrand)
        parcel.writeString(productCategory)
        parcel.writeLong(productId)
        parcel.writeString(productName)
        parcel.writeString(productParameter)
        parcel.writeString(productPlace)
        parcel.writeString(productQuantity)
        parcel.writeString(productSize)
        parcel.writeString(productUnit)
        parcel.writeString(remark)
        parcel.writeInt(productType)
        parcel.writeInt(orderProductTypeForOrder)
        parcel.writeInt(classify)
        parcel.writeString(mcppReferPriceApp)
        // A 0 or 1 flag is written before each nested model so the reader knows whether to read
        // one; a null model writes only the flag.
        if (mcppEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mcppEntity!!.writeToParcel(parcel, flags)
        }
        if (quoteMcppEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quoteMcppEntity!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(leaseUnit)
        // mcppFloatPriceApp is the only nullable string, so it is written last and read back
        // without a non-null assertion.
        parcel.writeString(mcppFloatPriceApp)
    }

    companion object CREATOR : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel {
            // Reads follow the write order above; the string reads are asserted non-null because
            // those fields are non-nullable when written.
            return ProductModel(
                parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readString()!!, if (parcel.readInt() == 0) null else McppModel.CREATOR.createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else McppModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!, parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, which the Creator contract needs for
         * parcelled arrays.
         */
        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls<ProductModel>(size)
        }
    }
}
