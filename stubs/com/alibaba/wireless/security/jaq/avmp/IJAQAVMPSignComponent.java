// Stand-in for the security-signing service's AVMP signing component, which can't be had here.
package com.alibaba.wireless.security.jaq.avmp;

import com.alibaba.wireless.security.jaq.JAQException;

public interface IJAQAVMPSignComponent {

    boolean initialize() throws JAQException;
}
