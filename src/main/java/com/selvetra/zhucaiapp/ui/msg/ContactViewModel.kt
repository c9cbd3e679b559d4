/*
 * Fetches department and role data for the contact screens and publishes the results through three
 * LiveData fields. getDepart serves two cases from one endpoint. With no parent id it posts only
 * the first department, and otherwise it posts the whole list. getRoleAndDepart loads the roles,
 * each with its users, for one department while the loading dialog shows.
 */
package com.selvetra.zhucaiapp.ui.msg

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.model.RoleModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactViewModel : BaseRefreshViewModel() {

  val departData = MutableLiveData<DepartModel>()

  val departListData = MutableLiveData<ArrayList<DepartModel>>()

  val roleListData = MutableLiveData<ArrayList<RoleModel>>()

  fun getDepart(parentId: String? = null) {
    ApiClient.getApiService().getDepartList(parentId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(ApiFunc())
        .subscribe({ result: Result<ArrayList<DepartModel>> ->
          emptyData.postValue(Status.EMPTY)
          val list = result.data.orEmpty()
          // Example: getDepart() with no argument and a result of two departments posts only the
          // first to departData, and an empty result posts nothing.
          if (parentId == null) {
            if (list.isNotEmpty()) {
              departData.postValue(list[0])
            }
          } else {
            departListData.postValue(list)
          }
        }, { throwable ->
          emptyData.postValue(Status.EMPTY)
          toastData.postValue(throwable.getErrorMsg())
        })
        .apply {
          disposableData.postValue(this)
        }
  }

  fun getRoleAndDepart(departmentId: Long) {
    loadingDialogData.postValue(true)
    ApiClient.getApiService().getDepartAndRoleList(departmentId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(ApiFunc())
        .subscribe({
          loadingDialogData.postValue(false)
          roleListData.postValue(it.data)
        }, { throwable ->
          // On failure the loading dialog is closed, the error is shown and roleListData is
          // cleared.
          loadingDialogData.postValue(false)
          roleListData.postValue(ArrayList())
          toastData.postValue(throwable.getErrorMsg())
        })
        .apply {
          disposableData.postValue(this)
        }
  }
}
