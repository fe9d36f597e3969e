/*
 * Shows the details of one server port, received as a JSON string in the PORT_INFO intent extra.
 * onCreate parses it with Gson before initView fills the views. If the extra is absent, Gson
 * returns null and only the back button is wired. A null field leaves the layout's text for that
 * view unchanged.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

import lanberix.pims.com.R
import lanberix.pims.com.data.bean.ServerPortStatus
import lanberix.pims.com.databinding.ActivityServerPortInfoBinding

class ServerPortInfoActivity : AppCompatActivity() {


    companion object {
        const val TAG = "ServerPortInfoActivity"
        /**
         * The extra key under which callers must put a JSON-serialized ServerPortStatus.
         */
        const val PORT_INFO = "PORT_INFO"
    }

    private lateinit var binding: ActivityServerPortInfoBinding
    private var portInfo: ServerPortStatus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerPortInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val portInfoStr4Intent = intent.getStringExtra(PORT_INFO)
        portInfo = Gson().fromJson(portInfoStr4Intent, ServerPortStatus::class.java)
        Log.d(TAG, "portInfo = $portInfo")
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        if (portInfo != null) {
            binding.name.text = portInfo?.NAME
            if (portInfo?.SPEED != null)
                // For example, a SPEED of 1000 is shown as "1000Mbps".
                binding.speed.text = "${portInfo?.SPEED}Mbps"
            if (portInfo?.RECVBPS != null)
                // Six decimal places in the default locale, so 1.5 is shown as "1.500000", or with
                // a comma as the separator in some locales.
                binding.receivedRate.text = "%.6f".format(portInfo?.RECVBPS)
            if (portInfo?.SENDBPS != null)
                binding.sendRate.text = "%.6f".format(portInfo?.SENDBPS)
            // IO codes 0, 1 and 2 map to input, output and management port; any other value leaves
            // the view as it is.
            when (portInfo!!.IO) {
                0 -> binding.networkPortType.setText(R.string.input)
                1 -> binding.networkPortType.setText(R.string.output)
                2 -> binding.networkPortType.setText(R.string.manager_port)
                else -> {}
            }
            // NETTYPE codes 0, 1 and 2 map to DHCP, static IP and PPPoE dial-up; other values
            // change nothing.
            when (portInfo!!.NETTYPE) {
                0 -> binding.accessType.setText(R.string.dhcp_automatic_allocation)
                1 -> binding.accessType.setText(R.string.static_ip_address)
                2 -> binding.accessType.setText(R.string.pppoe_dial_up)
                else -> {}
            }
            if (portInfo?.IPADDR != null)
                binding.ipAddress.text = portInfo?.IPADDR
            if (portInfo?.MASK != null)
                binding.subnetMask.text = portInfo?.MASK
            if (portInfo?.GW != null)
                binding.defaultGateway.text = portInfo?.GW
            if (portInfo?.MDNS != null)
                binding.preferredDns.text = portInfo?.MDNS
            if (portInfo?.SDNS != null)
                binding.backupDns.text = portInfo?.SDNS
        }
    }
}
